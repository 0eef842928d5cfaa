package com.jaldalin.media.player;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.galbedex.photo.lib.common.util.AppUtil;

import com.jaldalin.album.StandInTests;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;


/**
 * The player's library archive: VideoSoFileUtil asks the backend stand-in for it (on Wi-Fi, without
 * asking the user), downloads it, checks it against the MD5 the backend names, unpacks its .so
 * files and records the MD5 beside them. An archive that does not match its MD5 is rejected.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerLibraryDownloadTest extends StandInTests {

    private final Application app = RuntimeEnvironment.getApplication();
    private FragmentActivity activity;
    /**
     * Each report adds one entry in arrival order, "loaded" on success or the error's message, so
     * tests read reports by index.
     */
    private final List<String> results = new ArrayList<>();
    private final VideoSoFileUtil.LoadLibraryCallback callback = new VideoSoFileUtil.LoadLibraryCallback() {
        @Override
        public void onSuccess() {
            results.add("loaded");
        }

        @Override
        public void onError(Throwable e) {
            results.add(e.getMessage());
        }
    };

    @Before
    public void setUp() throws Exception {
        // This is the same Wi-Fi state StandInTests.onWifi sets, applied to this test's
        // application.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }


    /**
     * On a 64-bit runtime this gives "arm64-v8a", so the first test's key is
     * "playlib-1-arm64-v8a.zip"; otherwise it gives "playlib-1-armeabi-v7a.zip".
     */
    private String abi() {
        return AppUtil.is64BitAppRuntime(activity) ? "arm64-v8a" : "armeabi-v7a";
    }

    /**
     * Unlike StandInTests.await, this never throws on timeout: after 15 s the loop stops and the
     * assertEquals fails instead. It also fails if more reports than count have already arrived.
     */
    private void awaitResults(int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (results.size() < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(count, results.size());
    }

    private static String md5(byte[] bytes) throws Exception {
        // Signum 1 makes the digest a positive number, and %032x pads it with leading zeros. A
        // digest whose first byte is 0x0f therefore still gives 32 hex digits, "0f...".
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
    }

    @Test
    public void archiveFromTheBackend_isChecked_unpacked_andRecorded() throws Exception {
        // The bytes are read before the call, so they are exactly what the backend serves for this
        // key.
        byte[] served = backend.state.files.get("playlib-1-" + abi() + ".zip");

        VideoSoFileUtil.checkAndLoadVideoPlayLibrary(activity, VideoSoFileUtil.LibraryType.PLAY, callback);
        awaitResults(1);

        assertEquals("loaded", results.get(0));
        File dir = new File(app.getFilesDir(), "lib/play");
        String archive = AppUtil.is64BitAppRuntime(activity) ? "video_so_64.zip" : "video_so.zip";
        assertArrayEquals(served, Files.readAllBytes(new File(dir, archive).toPath()));
        assertEquals(md5(served), new String(Files.readAllBytes(new File(dir, "md5.text").toPath())));
        assertTrue(new File(dir, "libijkplayer.so").isFile());
    }

    @Test
    public void archiveThatDoesNotMatchItsMd5_isRejected_andAskingAgainTriesAgain() throws Exception {
        String key = "playlib-2-" + abi() + ".zip";
        byte[] corrupted = backend.state.files.get(key).clone();
        // XOR with 0x55 always changes the byte, so the MD5 can no longer match. The clone leaves
        // the array that was first put in the map unchanged.
        corrupted[corrupted.length / 2] ^= 0x55;
        backend.state.files.put(key, corrupted);
        // onError records e.getMessage(), so the expected entry is the text of this string
        // resource.
        String rejected = app.getString(com.galbedex.photo.base.R.string.video_error_so_file_check);

        // SHORT_VIDEO is expected to fetch the playlib-2 archive that was just corrupted.
        VideoSoFileUtil.checkAndLoadVideoPlayLibrary(activity, VideoSoFileUtil.LibraryType.SHORT_VIDEO, callback);
        awaitResults(1);
        assertEquals(rejected, results.get(0));
        File dir = new File(app.getFilesDir(), "lib/short_video");
        // A rejected archive must leave no unpacked library behind.
        assertFalse(new File(dir, "libalivcffmpeg.so").exists());

        // The backend still serves the corrupted bytes, so a second request has to report the same
        // rejection. awaitResults(2) counts both reports.
        VideoSoFileUtil.checkAndLoadVideoPlayLibrary(activity, VideoSoFileUtil.LibraryType.SHORT_VIDEO, callback);
        awaitResults(2);
        assertEquals(rejected, results.get(1));
    }
}
