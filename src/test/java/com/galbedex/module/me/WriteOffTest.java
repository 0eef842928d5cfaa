/*
 * Runs the account write-off flow against MeBackendRule's backend, starting from a user created on
 * it and signed in before each test. The writeOff helper routes to the about screen, lays out its
 * list, taps the last row, then types the given password into the PasswordDialog that the
 * write-off screen's submit opens. Each test then checks the backend's users map, the user stored
 * in UserDataManager and the text of the latest dialog.
 */
package com.galbedex.module.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.app.old.activity.MainActivity;
import com.galbedex.module.me.view.system.AboutUsActivity;
import com.galbedex.module.me.view.system.AccountWriteOutActivity;
import com.galbedex.module.me.view.system.PasswordDialog;
import com.galbedex.photo.base.UserDataManager;
import com.galbedex.photo.base.router.ActivityRouter;
import com.galbedex.photo.base.router.RouterUrl;
import com.galbedex.photo.lib.common.util.StringUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.MeEndpoints;

/**
 * Account write-off from the about screen (route ACTIVITY_SYSTEM_ABOUT, its last row): the
 * write-off screen asks for the password, the backend stand-in checks it and deletes the account.
 */
@RunWith(RobolectricTestRunner.class)
public class WriteOffTest {
    @Rule
    public final MeBackendRule rule = new MeBackendRule();
    /**
     * The account's uid from addUser, shared by signIn and both tests.
     */
    private long uid;

    @Before
    public void signIn() {
        // The stored password is the MD5 of "pass-1234", so "pass-1234" is accepted and
        // "pass-9999" is refused.
        uid = MeEndpoints.addUser(rule.backend, "13700137000", StringUtil.md5("pass-1234"));
        rule.signIn(uid);
    }

    /** Opens the write-off from the about screen and confirms it with password. */
    private void writeOff(String password) throws Exception {
        ActivityRouter.startActivity(rule.app, RouterUrl.get().ACTIVITY_SYSTEM_ABOUT);
        AboutUsActivity about = rule.startNext(AboutUsActivity.class);
        RecyclerView rows = about.findViewById(R.id.about_list);
        // Without a measure and layout pass the list has no children to tap; at 2000 px tall every
        // row of the list is laid out, so the last one exists.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 2000);
        // The index is itemCount - 1, the last row, which opens the write-off screen.
        rows.getChildAt(rows.getAdapter().getItemCount() - 1).performClick();

        AccountWriteOutActivity writeOut = rule.startNext(AccountWriteOutActivity.class);
        // The submit view appears only after the screen has loaded, so the test waits for it
        // before clicking.
        MeBackendRule.await(() -> writeOut.findViewById(R.id.submit_tv) != null);
        writeOut.findViewById(R.id.submit_tv).performClick();
        // The submit tap shows the password dialog, so the latest dialog is that dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PasswordDialog);
        ((TextView) dialog.findViewById(R.id.password_et)).setText(password);
        dialog.findViewById(R.id.password_confirm).performClick();
    }

    @Test
    public void rightPassword_deletesTheAccount_andSignsOut() throws Exception {
        writeOff("pass-1234");

        // Deletion happens on the backend, so the test waits until the uid is gone from its users.
        MeBackendRule.await(() -> rule.backend.state.users.get(uid) == null);
        MeBackendRule.await(() -> UserDataManager.getInstance().getUserSystem() == null);
        MeBackendRule.await(() -> MeBackendRule.texts(ShadowDialog.getLatestDialog()).contains("account written off"));
        // its OK leads to the main screen
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sm_bottom_1btn).performClick();
        rule.startNext(MainActivity.class);
    }

    @Test
    public void wrongPassword_isRefused_andTheUserStaysSignedIn() throws Exception {
        writeOff("pass-9999");

        MeBackendRule.await(() -> MeBackendRule.texts(ShadowDialog.getLatestDialog()).contains("wrong password"));
        assertNotNull(rule.backend.state.users.get(uid));
        // The stored user is still the same uid, so the refusal did not sign the user out.
        assertEquals(Long.valueOf(uid), UserDataManager.getInstance().getUserSystem().getUid());
    }
}
