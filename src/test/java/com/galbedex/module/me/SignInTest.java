/*
 * Drives the login screens end to end against the test backend that MeBackendRule runs, then
 * checks both what the app stored (UserDataManager's user) and what the backend recorded (its
 * users map and sent codes). Helpers open the SMS-code screen, wait for its zone to fill in,
 * request a code and read back the code the backend issued, so a test can submit the right or a
 * deliberately different one. WeChat sign-in uses FakeWeixin, which each test that creates it
 * leaves in place until the @After restore. Screens opened by a click are taken from the rule with
 * startNext, and results between screens are passed by hand with receiveResult.
 */
package com.galbedex.module.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bramerel.app.old.activity.MainActivity;
import com.bramerel.app.old.fragment.ProfileTabFragment;
import com.galbedex.module.me.view.login.PhoneFindAndRegisterActivity;
import com.galbedex.module.me.view.login.PhoneLoginActivity;
import com.galbedex.module.me.view.login.TiciqiLoginActivity;
import com.galbedex.module.sms.activity.PhoneCountrySelectActivity;
import com.galbedex.photo.base.UserDataManager;
import com.galbedex.photo.base.router.ActivityRouter;
import com.galbedex.photo.common.apis.ApiManager;
import com.galbedex.photo.common.apis.IShareHolder;
import com.galbedex.photo.lib.common.util.StringUtil;
import com.galbedex.photo.lib.db.entity.UserSystem;
import com.galbedex.photo.lib.thirdshare.FakeWeixin;
import com.jaldalin.album.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Map;

import standin.backend.MeEndpoints;
import standin.backend.WeixinEndpoints;

/**
 * Sign-in on the login route (as the profile and the user-info screens open it): by SMS code, where
 * the backend stand-in sends a code for the phone with its zone and the screen checks the code
 * typed against it; by password on the password screen it opens; and by WeChat, whose answer
 * (WXEntryActivity) fetches the user's info from WeChat's server (the stand-in) for the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * The number every test types. With zone 86 the backend's sent code is looked up under this
     * bare number; other zones put the zone digits in front (see askCode).
     */
    private static final String PHONE = "13800138000";

    /**
     * Supplies the application, the backend whose state the tests inspect, and startNext, which
     * returns the screen that the last click or route started.
     */
    @Rule
    public final MeBackendRule rule = new MeBackendRule();

    @After
    public void restoreWeixin() {
        // Undoes the installed-WeChat report that weixinAnswers sets up, so a later test such as
        // weixinLogin_withoutTheWeixinApp_saysSo again sees no WeChat.
        FakeWeixin.restore();
    }

    /** The login entry that comes back to where it was opened. */
    private TiciqiLoginActivity openLogin() throws Exception {
        // The route only starts the screen; startNext then builds it so the test holds the
        // instance.
        ActivityRouter.goToLoginActivityAndBack(rule.app);
        TiciqiLoginActivity login = rule.startNext(TiciqiLoginActivity.class);
        // askCode reads the zone field, so it has to wait until the zone has been filled in.
        awaitZone(login);
        return login;
    }

    /** The zone of the device's country is filled in by itself. */
    private static void awaitZone(TiciqiLoginActivity login) throws Exception {
        // The zone arrives asynchronously in the form "+86", so a leading "+" shows it has been
        // filled in.
        MeBackendRule.await(() -> text(login, R.id.login_phone_area_et).startsWith("+"));
    }

    /** Types the phone and asks for a code; the code the stand-in sent to zone + phone. */
    private String askCode(TiciqiLoginActivity login) throws Exception {
        // Drops the "+": "+44" becomes "44".
        String zone = text(login, R.id.login_phone_area_et).substring(1);
        // This must match the key the backend used. For zone "86" the key is "13800138000"; for
        // "44" it is "4413800138000", which anotherCountryCode_changesTheZoneOfTheRequest also
        // checks directly.
        String to = "86".equals(zone) ? PHONE : zone + PHONE;
        ((TextView) login.findViewById(R.id.login_phone_et)).setText(PHONE);
        login.findViewById(R.id.get_code).performClick();
        // the screen says so once the code's answer is in
        MeBackendRule.await(() -> login.getString(R.string.yanzhengma_yi_fasong).equals(MeBackendRule.lastToast()));
        // Read only after the toast, so the backend has already recorded the code.
        return MeEndpoints.sentCode(rule.backend, to);
    }

    private void submit(TiciqiLoginActivity login, String code) {
        ((TextView) login.findViewById(R.id.loginPhoneCode)).setText(code);
        ((android.widget.CheckBox) login.findViewById(R.id.cbAgreement)).setChecked(true);
        // The agreement box is ticked in every submission, so these tests only cover the code and
        // phone checks.
        login.findViewById(R.id.login_ok_btn).performClick();
    }

    /**
     * Reads a field as a plain String; callers use it for the zone field and similar text views.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void rightCode_fromTheProfileTab_signsIn_andTheTabShowsTheUser() throws Exception {
        // Started with the app's own main-screen intent, the same way a launch would start it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                ActivityRouter.getMainActivityByPackageName(rule.app)).setup().get();
        // the tabs take taps once the main screen's start task has run (a second after it shows)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // The profile tab's button. It sits in another module's R class, hence the full name.
        main.findViewById(com.jaldalin.app.wrather.R.id.main_view_rg2).performClick();
        // Switching tabs is asynchronous, so the test waits until the fragment is the profile tab
        // and its view exists before touching the binding.
        MeBackendRule.await(() -> main.getCurrentFragment() instanceof ProfileTabFragment && main.getCurrentFragment().getView() != null);
        ((ProfileTabFragment) main.getCurrentFragment()).getMBinding().tvBind.performClick();
        TiciqiLoginActivity login = rule.startNext(TiciqiLoginActivity.class);
        awaitZone(login);
        submit(login, askCode(login));

        // The sign-in finishes on the backend's answer, so the test waits until a user is stored.
        MeBackendRule.await(() -> UserDataManager.getInstance().getUserSystem() != null);
        UserSystem user = UserDataManager.getInstance().getUserSystem();
        assertEquals(PHONE, user.getPhone());
        // The backend created the account under the uid that the app stored.
        assertNotNull(rule.backend.state.users.get(user.getUid()));
        // the sign-in goes on to the main screen, whose profile tab shows the user
        MeBackendRule.await(login::isFinishing);
        // The main screen started after sign-in is a new instance, so the tab has to be reached
        // again on it.
        MainActivity again = rule.startNext(MainActivity.class);
        // The same start delay applies to this new main screen before its tabs respond.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        again.findViewById(com.jaldalin.app.wrather.R.id.main_view_rg2).performClick();
        MeBackendRule.await(() -> again.getCurrentFragment() instanceof ProfileTabFragment && again.getCurrentFragment().getView() != null);
        ProfileTabFragment tab = (ProfileTabFragment) again.getCurrentFragment();
        // The name comes in asynchronously, so the test waits for the label to equal the stored
        // username.
        MeBackendRule.await(() -> user.getUsername().equals(tab.getMBinding().tvUserName.getText().toString()));
        // Hiding the bind entry is the sign that the tab shows the user as signed in.
        assertEquals(View.GONE, tab.getMBinding().tvBind.getVisibility());
    }

    @Test
    public void wrongCode_isRefused_andNobodySignsIn() throws Exception {
        TiciqiLoginActivity login = openLogin();
        String code = askCode(login);
        // The submitted code is guaranteed to differ from the sent one: "1001" if the backend sent
        // "1000", otherwise "1000".
        submit(login, code.equals("1000") ? "1001" : "1000");

        MeBackendRule.await(() -> login.getString(R.string.sms_code_wrong).equals(MeBackendRule.lastToast()));
        // Leaves time for a sign-in, had one been started wrongly, to land before the null checks.
        // The await that always holds then goes once through the rule's waiting step.
        Thread.sleep(200);
        MeBackendRule.await(() -> true);
        assertNull(UserDataManager.getInstance().getUserSystem());
        assertTrue(rule.backend.state.users.isEmpty());
        // the user can correct the code and send it again
        assertTrue(login.findViewById(R.id.login_ok_btn).isEnabled());
    }

    @Test
    public void anotherCountryCode_changesTheZoneOfTheRequest() throws Exception {
        TiciqiLoginActivity login = openLogin();
        // Tapping the zone field starts the country picker; Robolectric only records that start.
        login.findViewById(R.id.login_phone_area_et).performClick();
        // The recorded intent is used to build the picker by hand and is later passed back with
        // the result.
        Intent pick = shadowOf(rule.app).getNextStartedActivity();
        PhoneCountrySelectActivity countries = Robolectric.buildActivity(PhoneCountrySelectActivity.class, pick).setup().get();
        RecyclerView list = countries.findViewById(R.id.rv);
        MeBackendRule.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // search, then pick the one country found
        ((TextView) countries.findViewById(R.id.search_et)).setText("Kingdom");
        MeBackendRule.await(() -> list.getAdapter().getItemCount() == 1);
        // Without a measure and layout pass the RecyclerView has no child views, and getChildAt(0)
        // would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        // Picking a row closes the picker with its result.
        assertTrue(countries.isFinishing());
        // Robolectric does not pass results between screens, so the picker's result code and
        // intent are handed to the login screen here.
        shadowOf(login).receiveResult(pick, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        assertEquals("+44", text(login, R.id.login_phone_area_et));

        askCode(login);
        // After the pick the code goes out under "44" plus the number, and none is recorded under
        // the bare number.
        assertNotNull(MeEndpoints.sentCode(rule.backend, "44" + PHONE));
        assertNull(MeEndpoints.sentCode(rule.backend, PHONE));
    }

    @Test
    public void passwordLogin_withAWrongPassword_isRefused() throws Exception {
        // The account exists with the MD5 of "right-one", so only the password is wrong.
        MeEndpoints.addUser(rule.backend, PHONE, StringUtil.md5("right-one"));
        TiciqiLoginActivity login = openLogin();
        login.findViewById(R.id.password_login).performClick();
        PhoneLoginActivity passwordLogin = rule.startNext(PhoneLoginActivity.class);
        ((TextView) passwordLogin.findViewById(R.id.login_phone_et)).setText(PHONE);
        ((TextView) passwordLogin.findViewById(R.id.login_phone_password)).setText("wrong-one");
        ((android.widget.CheckBox) passwordLogin.findViewById(R.id.cbAgreement)).setChecked(true);
        passwordLogin.findViewById(R.id.login_ok_btn).performClick();

        MeBackendRule.await(() -> "wrong password".equals(MeBackendRule.lastToast()));
        assertNull(UserDataManager.getInstance().getUserSystem());
        // The screen stays open for another try.
        assertFalse(passwordLogin.isFinishing());
    }

    @Test
    public void malformedPhone_isNotSubmitted() throws Exception {
        TiciqiLoginActivity login = openLogin();
        ((TextView) login.findViewById(R.id.login_phone_et)).setText("2380013800");
        submit(login, "1234");

        assertEquals(login.getString(R.string.phone_number_format_error_please_re_enter), MeBackendRule.lastToast());
        // Same pause as in the wrong-code test, so that a late sign-in would be caught by the
        // checks below.
        Thread.sleep(200);
        MeBackendRule.await(() -> true);
        assertNull(UserDataManager.getInstance().getUserSystem());
        assertTrue(rule.backend.state.users.isEmpty());
    }

    @Test
    public void weixinLogin_withoutTheWeixinApp_saysSo() throws Exception {
        TiciqiLoginActivity login = openLogin();
        // No FakeWeixin has been created in this test, so WeChat is reported as not installed.
        login.findViewById(R.id.loginWeixin).performClick();

        MeBackendRule.await(() -> login.getString(R.string.weixin_not_installed).equals(MeBackendRule.lastToast()));
        assertNull(UserDataManager.getInstance().getUserSystem());
    }

    /**
     * WeChat (reported installed) asked by the screen's WeChat button, and its answer as WeChat
     * hands it to APPLICATION_ID.wxapi.WXEntryActivity.
     */
    private WXEntryActivity weixinAnswers(TiciqiLoginActivity login, int errCode, String code) {
        // Creating it makes WeChat report installed and records each request the app sends to it
        // in sent.
        FakeWeixin weixin = new FakeWeixin();
        login.findViewById(R.id.loginWeixin).performClick();
        // The button's only request is an auth request, which has to ask for the user-info scope.
        SendAuth.Req req = (SendAuth.Req) weixin.sent.get(0);
        assertEquals("snsapi_userinfo", req.scope);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        // Echoes the request's state, as WeChat does, so the answer matches the request that was
        // sent.
        resp.state = req.state;
        // Only create is run, and onResp is called directly, as the WeChat SDK would call it with
        // the answer.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        entry.onResp(resp);
        return entry;
    }

    @Test
    public void weixinLogin_signsInWithTheWeixinUser() throws Exception {
        TiciqiLoginActivity login = openLogin();
        weixinAnswers(login, BaseResp.ErrCode.ERR_OK, "wx-code-1");

        MeBackendRule.await(() -> UserDataManager.getInstance().getUserSystem() != null);
        UserSystem user = UserDataManager.getInstance().getUserSystem();
        // The WeChat user that the backend's WeChat endpoint returns for "wx-code-1". Its nickname
        // becomes the username and its openid is stored on the account as wxopenid.
        Map<String, Object> weixinUser = WeixinEndpoints.user(rule.backend, "wx-code-1");
        assertEquals(weixinUser.get("nickname"), user.getUsername());
        assertEquals(weixinUser.get("openid"), rule.backend.state.users.get(user.getUid()).get("wxopenid"));
        MeBackendRule.await(login::isFinishing);
    }

    @Test
    public void weixinLogin_deniedInWeixin_signsNobodyIn() throws Exception {
        TiciqiLoginActivity login = openLogin();
        WXEntryActivity entry = weixinAnswers(login, BaseResp.ErrCode.ERR_AUTH_DENIED, null);

        MeBackendRule.await(() -> "呀~发生错误了...".equals(MeBackendRule.lastToast()));
        assertTrue(entry.isFinishing());
        // The denial leaves the share holder's ask-user-info flag cleared.
        assertFalse(ApiManager.getInstance().getApi(rule.app, IShareHolder.class).isGetUserInfoAskByWxCallback());
        assertNull(UserDataManager.getInstance().getUserSystem());
        assertTrue(rule.backend.state.users.isEmpty());
    }

    /** The password screen, from the SMS-code screen's password entry. */
    private PhoneLoginActivity openPasswordLogin(TiciqiLoginActivity login) {
        login.findViewById(R.id.password_login).performClick();
        return rule.startNext(PhoneLoginActivity.class);
    }

    /** Fills the sign-up / reset screen: the phone, the code the stand-in sent it, the password. */
    private void confirmWithCode(PhoneFindAndRegisterActivity screen, String password) throws Exception {
        ((TextView) screen.findViewById(R.id.login_phone_et)).setText(PHONE);
        // After a request this button counts down, e.g. "60s"; matching digits followed by "s"
        // shows the code's answer has arrived.
        TextView codeButton = screen.findViewById(R.id.icon_find_code);
        codeButton.performClick();
        MeBackendRule.await(() -> codeButton.getText().toString().matches("\\d+s"));
        ((TextView) screen.findViewById(R.id.login_phone_code)).setText(MeEndpoints.sentCode(rule.backend, PHONE));
        ((TextView) screen.findViewById(R.id.login_phone_password)).setText(password);
        screen.findViewById(R.id.login_ok_btn).performClick();
        // The screen closes itself only once the backend has accepted the code and password.
        MeBackendRule.await(screen::isFinishing);
    }

    private static void passwordLogin(PhoneLoginActivity screen, String password) {
        ((TextView) screen.findViewById(R.id.login_phone_et)).setText(PHONE);
        ((TextView) screen.findViewById(R.id.login_phone_password)).setText(password);
        ((android.widget.CheckBox) screen.findViewById(R.id.cbAgreement)).setChecked(true);
        screen.findViewById(R.id.login_ok_btn).performClick();
    }

    @Test
    public void signUp_makesTheAccount_whosePasswordThenSignsIn() throws Exception {
        TiciqiLoginActivity login = openLogin();
        PhoneLoginActivity passwordScreen = openPasswordLogin(login);
        // The register entry opens PhoneFindAndRegisterActivity, which startNext takes inside the
        // call below.
        passwordScreen.findViewById(R.id.login_register_btn).performClick();
        confirmWithCode(rule.startNext(PhoneFindAndRegisterActivity.class), "secret-1");
        // Signing up also signs in: the user is stored with the phone.
        UserSystem user = UserDataManager.getInstance().getUserSystem();
        assertEquals(PHONE, user.getPhone());
        assertNotNull(rule.backend.state.users.get(user.getUid()));

        // The password screen is still open under the closed sign-up screen, so the new password
        // is tried on it.
        passwordLogin(passwordScreen, "secret-1");
        MeBackendRule.await(passwordScreen::isFinishing);
        // RESULT_OK is what the SMS-code screen reacts to below.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(passwordScreen).getResultCode());
        // the SMS-code screen ends with it, back where the login was opened
        shadowOf(login).receiveResult(passwordScreen.getIntent(), android.app.Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
    }

    @Test
    public void forgottenPassword_isReset_andOnlyTheNewOneSignsIn() throws Exception {
        MeEndpoints.addUser(rule.backend, PHONE, StringUtil.md5("old-one"));
        PhoneLoginActivity passwordScreen = openPasswordLogin(openLogin());
        passwordScreen.findViewById(R.id.login_forget_btn).performClick();
        PhoneFindAndRegisterActivity reset = rule.startNext(PhoneFindAndRegisterActivity.class);
        confirmWithCode(reset, "new-one-1");
        // A reset only changes the password; no one is signed in afterwards.
        assertEquals(reset.getString(R.string.mima_yi_xiugai), MeBackendRule.lastToast());
        assertNull(UserDataManager.getInstance().getUserSystem());

        passwordLogin(passwordScreen, "old-one");
        // The old password is now refused.
        MeBackendRule.await(() -> "wrong password".equals(MeBackendRule.lastToast()));
        passwordLogin(passwordScreen, "new-one-1");
        // The new password signs in the same phone.
        MeBackendRule.await(() -> UserDataManager.getInstance().getUserSystem() != null);
        assertEquals(PHONE, UserDataManager.getInstance().getUserSystem().getPhone());
    }
}
