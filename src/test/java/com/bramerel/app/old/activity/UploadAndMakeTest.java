package com.bramerel.app.old.activity;

import static com.jaldalin.album.StandInTests.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.galbedex.photo.base.views.wb.H5PayActivity;
import com.jaldalin.app.wrather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import com.jaldalin.album.StandInTests;


/**
 * Making a video from a template (the home list's "make" opens this screen with vid): a picked
 * photo is uploaded to the backend stand-in, an order is created there for the user and template,
 * and H5 pay opens with the order id; the order stays unpaid. An upload the stand-in refuses (an
 * empty file) creates no order and says so.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadAndMakeTest extends StandInTests {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void pickedPhoto_isUploaded_orderCreatedUnpaid_andH5PayOpensWithTheOrderId() throws Exception {
        File photo = new File(app.getCacheDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        UploadAndMakeActivity screen = pick(photo);

        Intent[] pay = new Intent[1];
        await(() -> (pay[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(H5PayActivity.class.getName(), pay[0].getComponent().getClassName());
        Map<String, Object> order = backend.state.orders.get(backend.state.orders.size() - 1);
        assertEquals(101L, ((Number) order.get("vid")).longValue());
        assertEquals(0, ((Number) order.get("status")).intValue());
        assertTrue(pay[0].getStringExtra("url").contains("topay?void=" + order.get("void") + "&"));
        String tip = ((android.widget.TextView) screen.findViewById(R.id.tvTip)).getText().toString();
        assertTrue(tip.contains(app.getString(R.string.wei_fukuan)));
    }

    @Test
    public void refusedUpload_createsNoOrder_andSaysSo() throws Exception {
        File empty = new File(app.getCacheDir(), "empty.jpg");
        Files.write(empty.toPath(), new byte[0]);
        int before = backend.state.orders.size();
        pick(empty);

        await(() -> ShadowToast.showedCustomToast("Upload failed, please try again", R.id.id_tv_loadingmsg));
        assertEquals(before, backend.state.orders.size());
    }

    /** Opens the make screen for template 101 and picks the file as the gallery would return it. */
    private UploadAndMakeActivity pick(File file) throws Exception {
        UploadAndMakeActivity screen = Robolectric.buildActivity(UploadAndMakeActivity.class,
                new Intent(app, UploadAndMakeActivity.class).putExtra("vid", "101")).setup().get();
        await(() -> "Smile again".contentEquals(((android.widget.TextView) screen.findViewById(R.id.tvTampleTitle)).getText()));
        screen.findViewById(R.id.tvUpLoad).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertNotNull(chooser);
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return screen;
    }

}
