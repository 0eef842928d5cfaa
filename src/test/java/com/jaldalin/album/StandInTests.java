package com.jaldalin.album;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.galbedex.photo.base.UserDataManager;
import com.galbedex.photo.lib.db.entity.UserSystem;
import com.galbedex.photo.lib.net.NetBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import standin.backend.BackendServer;

/**
 * For the tests that start the app on the backend stand-in: a test class that extends this one has
 * the stand-in (backend) started before SmApp (in @BeforeClass) with the app's backend setting
 * pointed at it; await runs the main looper until what the test waits for has happened.
 */
public abstract class StandInTests {
    protected static BackendServer backend;

    @BeforeClass
    public static void startStandIn() throws IOException {
        backend = startBackend();
    }

    @AfterClass
    public static void stopStandIn() {
        stopBackend(backend);
    }

    /** Starts the backend stand-in on a free port and points album.backend at it. */
    public static BackendServer startBackend() throws IOException {
        BackendServer backend = BackendServer.start(0);
        System.setProperty(NetBackend.PROPERTY, backend.url());
        return backend;
    }

    public static void stopBackend(BackendServer backend) {
        System.clearProperty(NetBackend.PROPERTY);
        backend.stop();
    }

    /** Signs in as user uid (kept the way a sign-in keeps it). */
    public static void signIn(long uid) {
        UserSystem user = new UserSystem();
        user.setUid(uid);
        user.setAccount("acc" + uid);
        user.setUsername("user" + uid);
        UserDataManager.getInstance().setUserSystem(user);
    }

    /** The device is on Wi-Fi (the player library is then fetched without asking). */
    public static void onWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Runs the main looper until the condition holds (8 s at most). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 8000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
