/*
 * Checks that UserDataManager persists the signed-in user in the Room database and reads it back
 * after its in-memory copy is cleared by reflection, as after a restart. Each test points the
 * app's network at a fresh TestBackend and initialises SmApplication. forgetCachedUser runs before
 * and after each test, and the Room helper is released at the end. One test covers logout, its
 * push-token unbind request and the last-login id that remains. The other covers the refresh of
 * the stored user that AppBootstrap triggers at start-up.
 */
package com.galbedex.photo.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.bramerel.app.base.AppBootstrap;

import com.galbedex.photo.lib.db.SmRoomDbOpenHelper;
import com.galbedex.photo.lib.db.entity.UserSystem;
import com.galbedex.photo.lib.net.TestBackend;
import com.galbedex.photo.lib.net.retrofit.ResponseData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

/**
 * The signed-in user kept by UserDataManager in Room (user_system), with the app's network start
 * pointed at a local backend.
 */
@RunWith(RobolectricTestRunner.class)
public class UserDataManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private TestBackend backend;

    @Before
    public void setUp() throws Exception {
        // A new backend for each test, so request counts and answers do not carry over between
        // tests.
        backend = new TestBackend();
        // Sets up the app's network to use this backend; SmApplication.init follows so the app
        // start-up sees it.
        backend.startApp(app);
        SmApplication.init(app);
        forgetCachedUser();
    }

    @After
    public void tearDown() throws Exception {
        // Also cleared here so that no user is left in memory for tests that run later in the same
        // JVM.
        forgetCachedUser();
        backend.close();
        // Released only if a helper was created, so the next test opens the database again.
        SmRoomDbOpenHelper helper = SmRoomDbOpenHelper.Companion.getInstance();
        if (helper != null) {
            helper.releaseHelper();
        }
    }

    /** What a new start of the app has: no user in memory, only what the database holds. */
    private static void forgetCachedUser() throws Exception {
        // The cached user lives in the static field me, so set(null, null) clears it without an
        // instance. getUserSystem then has to go to the database.
        Field me = UserDataManager.class.getDeclaredField("me");
        me.setAccessible(true);
        me.set(null, null);
    }

    private static UserSystem user(long uid, String name, int vip) {
        UserSystem user = new UserSystem();
        user.setUid(uid);
        // Builds the account from the uid, e.g. 1001 gives "acc1001", the same account the refresh
        // answer below returns.
        user.setAccount("acc" + uid);
        user.setUsername(name);
        user.setVip(vip);
        return user;
    }

    @Test
    public void storedUser_isReadBackFromTheDatabase_andLogoutClearsIt() throws Exception {
        // Logout sends a push-token request, so an answer is set up for it in advance.
        backend.answer("/pic/pushtoken/", "{\"code\":1,\"data\":\"ok\",\"msg\":\"ok\"}");
        UserDataManager manager = UserDataManager.getInstance();
        manager.setUserSystem(user(1001, "lin", 1));
        // With the cache cleared, the reads below prove the user was written to Room.
        forgetCachedUser();

        UserSystem read = manager.getUserSystem();
        assertNotNull(read);
        assertEquals("lin", read.getUsername());
        assertEquals(1001, manager.getUserId());
        assertTrue(manager.isVip());

        manager.logout(null);
        // The unbind runs in the background: the test waits for the request, pauses so the logout
        // can finish, then clears the cache so the checks read the database.
        TestBackend.await(() -> backend.count("/pic/pushtoken/") > 0);
        Thread.sleep(300);
        forgetCachedUser();

        assertNull(manager.getUserSystem());
        assertEquals(0, manager.getUserId());
        assertFalse(manager.isVip());
        // Logout keeps the last-login id, 1001, while the user itself is removed.
        assertEquals(1001, manager.getLastLoginUserId(app));
        // logout unbinds the push token once: an empty token for the departing user
        assertEquals(1, backend.count("/pic/pushtoken/"));
        String unbind = backend.requests.stream().filter(r -> r.startsWith("/pic/pushtoken/")).findFirst().get();
        // The query of, e.g., "/pic/pushtoken/?uid=1001&deviceid=" splits into "uid=1001" and
        // "deviceid=", i.e. the departing uid with an empty token.
        List<String> fields = Arrays.asList(unbind.substring(unbind.indexOf('?') + 1).split("&"));
        assertTrue(unbind, fields.contains("uid=1001") && fields.contains("deviceid="));
    }

    @Test
    public void startOfTheApp_refreshesTheStoredUserFromTheBackend() throws Exception {
        // The refreshed user has the same uid but username "lin2" and vip 0, so a successful
        // refresh shows up as a changed name and non-VIP.
        backend.answer("/pic/getuserinfo/",
                "{\"code\":1,\"msg\":\"\",\"data\":{\"uid\":1001,\"account\":\"acc1001\",\"username\":\"lin2\",\"vip\":0}}");
        UserDataManager manager = UserDataManager.getInstance();
        manager.setUserSystem(user(1001, "lin", 1));
        forgetCachedUser();

        // Starting the app's bootstrap with any activity triggers the user refresh, whose result
        // is posted to getUserLiveData.
        new AppBootstrap(Robolectric.setupActivity(Activity.class)).start();
        TestBackend.await(() -> manager.getUserLiveData().getValue() != null);

        ResponseData<UserSystem> data = manager.getUserLiveData().getValue();
        assertEquals(1, data.getCode());
        // The first request to the backend asks for the stored user, uid 1001.
        assertTrue(backend.requests.get(0), backend.requests.get(0).contains("uid=1001"));
        // Cleared again so that "lin2" and vip 0 are read from the database, which shows the
        // refresh was written back and not only posted.
        forgetCachedUser();
        UserSystem read = manager.getUserSystem();
        assertEquals("lin2", read.getUsername());
        assertFalse(manager.isVip());
    }
}
