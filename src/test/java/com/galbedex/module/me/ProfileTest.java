/*
 * Robolectric tests sign in a newly added backend user before each test, open a profile screen
 * through ActivityRouter, and take the started activity with MeBackendRule.startNext. Each test
 * edits a field through the screen's own controls. It then waits with MeBackendRule.await until
 * the user map that stored() reads from the backend shows the saved value, and checks that the
 * screen or UserDataManager shows it too. The MeBackendRule field starts a new backend for each
 * test and forgets the user afterwards.
 */
package com.galbedex.module.me;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.TextView;

import com.galbedex.module.me.view.info.BindPhoneActivity;
import com.galbedex.module.me.view.info.InitDataActivity;
import com.galbedex.module.me.view.info.InitEmailActivity;
import com.galbedex.module.me.view.info.InitNickNameActivity;
import com.galbedex.photo.base.UserDataManager;
import com.galbedex.photo.base.router.ActivityRouter;
import com.galbedex.photo.base.router.RouterUrl;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import standin.backend.MeEndpoints;

/**
 * The user-info screen (route ACTIVITY_USER_DATA) and its edit screens save the signed-in user on
 * the backend stand-in (updateuser/) and show what was saved.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Rule
    public final MeBackendRule rule = new MeBackendRule();
    private long uid;

    @Before
    public void signIn() {
        // The returned uid is kept so stored() reads this user's map.
        uid = MeEndpoints.addUser(rule.backend, "13900139000", "x");
        rule.signIn(uid);
    }

    private Map<String, Object> stored() {
        // Read anew on each call, so waits see values saved later.
        return rule.backend.state.users.get(uid);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void nicknameAndSex_areSavedOnTheBackend_andShown() throws Exception {
        ActivityRouter.startActivity(rule.app, RouterUrl.get().ACTIVITY_USER_DATA);
        // The controller is kept so the profile can be paused and resumed later.
        ActivityController<InitDataActivity> controller = rule.startNextController(InitDataActivity.class);
        InitDataActivity profile = controller.get();

        profile.findViewById(R.id.init_name_layout).performClick();
        InitNickNameActivity nickname = rule.startNext(InitNickNameActivity.class);
        ((TextView) nickname.findViewById(R.id.user_nickname)).setText("Lin Xia");
        nickname.findViewById(R.id.commit_btn).performClick();
        // Finishing marks that the save has been answered.
        MeBackendRule.await(nickname::isFinishing);
        assertEquals("Lin Xia", stored().get("username"));
        // After a pause and resume, the profile must show the new nickname.
        controller.pause().resume();
        assertEquals("Lin Xia", text(profile, R.id.username));

        profile.findViewById(R.id.init_sex_layout).performClick();
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        // Choice item 1 is expected to be saved as sex 2.
        shadowOf(choice).clickOnItem(1);
        // The backend stores sex as a Long, so the wait compares against Long 2.
        MeBackendRule.await(() -> Long.valueOf(2).equals(stored().get("sex")));
        // The sex label then shows the R.string.nv text.
        MeBackendRule.await(() -> profile.getString(R.string.nv).equals(text(profile, R.id.setuser_boy)));
        // Saving sex keeps the nickname saved earlier.
        assertEquals("Lin Xia", stored().get("username"));
    }

    @Test
    public void lunarBirthday_isStoredAsItsSolarDate() throws Exception {
        ActivityRouter.startActivity(rule.app, RouterUrl.get().ACTIVITY_USER_DATA);
        InitDataActivity profile = rule.startNext(InitDataActivity.class);
        profile.findViewById(R.id.init_birthday_layout).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // the picker opens on 1984-4-18; in lunar dates that day is the 18th of the 3rd month
        picker.findViewById(R.id.time_yin_btn).performClick();
        // Confirming with the lunar switch on saves both birthday fields.
        picker.findViewById(R.id.time_confirm_txt).performClick();

        MeBackendRule.await(() -> stored().get("glbirthday") != null);
        // glbirthday keeps the date the picker opened on.
        assertEquals("1984-4-18", stored().get("glbirthday"));
        String birthday = (String) stored().get("birthday");
        // birthday holds another form of that date, so it must differ from glbirthday; the screen
        // then shows this value.
        assertNotEquals("1984-4-18", birthday);
        MeBackendRule.await(() -> birthday.equals(text(profile, R.id.setuser_birthday)));
    }

    @Test
    public void invalidEmail_isRefused_aValidOneIsKeptOnTheUser() throws Exception {
        ActivityRouter.startActivity(rule.app, RouterUrl.get().ACTIVITY_EMAIL);
        InitEmailActivity email = rule.startNext(InitEmailActivity.class);
        TextView field = email.findViewById(R.id.init_email);

        field.setText("lin.xia@");
        email.findViewById(R.id.commit_btn).performClick();
        MeBackendRule.await(() -> true);
        // A malformed address is refused with this toast, and nothing is saved on the backend or
        // on the in-memory user.
        assertEquals("请输入正确的邮箱地址", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNull(stored().get("email"));
        assertNull(UserDataManager.getInstance().getUserSystem().getEmail());

        field.setText("lin.xia@example.com");
        email.findViewById(R.id.commit_btn).performClick();
        MeBackendRule.await(email::isFinishing);
        // A valid address reaches both the backend and UserDataManager's user.
        assertEquals("lin.xia@example.com", stored().get("email"));
        assertEquals("lin.xia@example.com", UserDataManager.getInstance().getUserSystem().getEmail());
    }

    @Test
    public void pickedAvatar_isUploaded_andSavedOnTheUser() throws Exception {
        ActivityRouter.startActivity(rule.app, RouterUrl.get().ACTIVITY_USER_DATA);
        InitDataActivity profile = rule.startNext(InitDataActivity.class);
        // A short byte array written to the cache; the upload is later compared byte for byte.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        File head = new File(rule.app.getCacheDir(), "head.png");
        Files.write(head.toPath(), png);
        // what the photo handler hands on once the picked photo is cropped
        profile.onGetPhoto(Collections.singletonList(head.getPath()));

        MeBackendRule.await(() -> stored().get("userhead") != null);
        // userhead holds the full file url; stripping the backend url plus files/ gives the key
        // into backend.state.files.
        assertArrayEquals(png, rule.backend.state.files.get(((String) stored().get("userhead")).replace(rule.backend.url() + "files/", "")));

        // a photo whose upload fails is not saved, and the user is told
        Object saved = stored().get("userhead");
        // gone.png is never written, so its upload fails.
        profile.onGetPhoto(Collections.singletonList(new File(rule.app.getCacheDir(), "gone.png").getPath()));
        // The failure is told through a toast; lastToast finds its text inside the app's toast
        // layout.
        MeBackendRule.await(() -> "网络错误".equals(MeBackendRule.lastToast()));
        // The earlier avatar url stays on the user.
        assertEquals(saved, stored().get("userhead"));
    }

    @Test
    public void phoneVerifiedOnBindPhone_isSavedOnTheUser() throws Exception {
        ActivityRouter.startActivity(rule.app, RouterUrl.get().ACTIVITY_BINDPHONE);
        BindPhoneActivity bind = rule.startNext(BindPhoneActivity.class);
        ((TextView) bind.findViewById(R.id.phone_et)).setText("13600136000");
        // Tapping the code button asks the backend to send a code to the typed phone.
        bind.findViewById(R.id.code_btn).performClick();
        // the code button counts down once the code is sent
        TextView codeButton = bind.findViewById(R.id.code_btn);
        // While counting down, the button text becomes digits followed by s, the sign that the
        // code was sent.
        MeBackendRule.await(() -> codeButton.getText().toString().matches("\\d+s"));
        ((TextView) bind.findViewById(R.id.code_et)).setText(MeEndpoints.sentCode(rule.backend, "13600136000"));
        // The code was read back from the backend with MeEndpoints.sentCode before this tap.
        bind.findViewById(R.id.ok_btn).performClick();

        MeBackendRule.await(bind::isFinishing);
        assertEquals("13600136000", stored().get("phone"));
        // The screen finishes with result code 101 and returns the phone in a phone extra.
        assertEquals(101, shadowOf(bind).getResultCode());
        assertEquals("13600136000", shadowOf(bind).getResultIntent().getStringExtra("phone"));
    }
}
