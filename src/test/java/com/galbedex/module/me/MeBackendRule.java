package com.galbedex.module.me;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galbedex.photo.base.UserDataManager;
import com.galbedex.photo.base.config.NetConfig;
import com.galbedex.photo.lib.db.SmRoomDbOpenHelper;
import com.galbedex.photo.lib.db.entity.UserSystem;
import com.galbedex.photo.lib.net.NetBackend;
import com.galbedex.photo.lib.net.NetLib;
import com.galbedex.photo.lib.net.retrofit.SmUrlConfiguration;

import com.google.gson.Gson;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import standin.backend.BackendServer;

/**
 * The me-module tests' start: the app (SmApp, with MeModule from the manifest) pointed at a fresh
 * backend stand-in, nobody signed in; plus waiting on the main looper and reading what the app shows.
 */
public class MeBackendRule extends ExternalResource {
    public final Application app = RuntimeEnvironment.getApplication();
    public BackendServer backend;

    @Override
    protected void before() throws Throwable {
        backend = BackendServer.start(0);
        System.setProperty(NetBackend.PROPERTY, backend.url());
        SmUrlConfiguration.init(false, app.getPackageName());
        NetConfig.init(false, app.getPackageName());
        NetLib.init(app, NetConfig.GET_URL_NEW, "https://legacy-api.example/api/");
        forgetUser();
    }

    @Override
    protected void after() {
        try {
            // answers still on their way (a user refresh after a save) land in this test, not the next
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            forgetUser();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        backend.stop();
        System.clearProperty(NetBackend.PROPERTY);
        SmRoomDbOpenHelper helper = SmRoomDbOpenHelper.Companion.getInstance();
        if (helper != null) {
            helper.releaseHelper();
        }
    }

    /** Nobody signed in, in memory (the database of each test starts empty). */
    private static void forgetUser() throws Exception {
        Field me = UserDataManager.class.getDeclaredField("me");
        me.setAccessible(true);
        me.set(null, null);
    }

    /** Signs in as the backend's user uid, the way a sign-in keeps it. */
    public UserSystem signIn(long uid) {
        Gson gson = new Gson();
        UserSystem user = gson.fromJson(gson.toJson(backend.state.users.get(uid)), UserSystem.class);
        UserDataManager.getInstance().setUserSystem(user);
        return user;
    }

    /** Starts the activity of the intent the app started last (via the router). */
    public <T extends Activity> T startNext(Class<T> expected) {
        return startNextController(expected).get();
    }

    public <T extends Activity> ActivityController<T> startNextController(Class<T> expected) {
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getName() + ", started: " + next);
        }
        return Robolectric.buildActivity(expected, next).setup();
    }

    /** The texts a dialog shows. */
    public static String texts(android.app.Dialog dialog) {
        StringBuilder all = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), all);
        return all.toString();
    }

    private static void collect(View view, StringBuilder all) {
        if (view instanceof TextView) all.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), all);
        }
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        com.jaldalin.album.StandInTests.await(condition);
    }

    /** The text of the last toast (the app's toasts are a layout with one text). */
    public static String lastToast() {
        if (ShadowToast.getLatestToast() == null) return null;
        View view = ShadowToast.getLatestToast().getView();
        return view == null ? ShadowToast.getTextOfLatestToast() : firstText(view);
    }

    private static String firstText(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }
}
