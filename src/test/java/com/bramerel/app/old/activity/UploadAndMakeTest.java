package com.bramerel.app.old.activity;

import static com.jaldalin.album.StandInTests.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.bramerel.app.old.dialog.UploadSuccessDialog;
import com.galbedex.photo.base.views.wb.H5PayActivity;
import com.jaldalin.app.wrather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

import com.jaldalin.album.StandInTests;


/**
 * Making a video from a template (the home list's "make" opens this screen with vid): Upload leads
 * through the help screen to the picker; the picked photo is uploaded to the backend stand-in and
 * shown on the result screen, whose confirm (share on) has the stand-in check it and then create
 * the order with isshare; H5 pay opens with the order id and the order stays unpaid. Once paid
 * (set by the test) the order-success dialog shows and leads to the user's videos. A file the
 * check refuses makes no order and says so.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadAndMakeTest extends StandInTests {
    private static final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void photo_throughHelpAndResult_isChecked_orderedShared_unpaid_andPaidShowsTheSuccessDialog() throws Exception {
        File photo = new File(app.getCacheDir(), "photo.jpg");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        UploadAndMakeActivity screen = confirm(photo);

        Intent pay = next(H5PayActivity.class);
        Map<String, Object> order = backend.state.orders.get(backend.state.orders.size() - 1);
        assertEquals(101L, ((Number) order.get("vid")).longValue());
        assertEquals(1, ((Number) order.get("isshare")).intValue());
        assertTrue(pay.getStringExtra("url").contains("topay?void=" + order.get("void") + "&"));
        TextView tip = screen.findViewById(R.id.tvTip);
        shadowOf(screen).receiveResult(pay, Activity.RESULT_OK, null);
        await(() -> app.getString(R.string.wei_fukuan).contentEquals(tip.getText()));

        order.put("status", 1); // paid, as only a test may set
        shadowOf(screen).receiveResult(pay, Activity.RESULT_OK, null);
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("upload_success") != null);
        ((UploadSuccessDialog) screen.getSupportFragmentManager().findFragmentByTag("upload_success"))
                .getBinding().bot.performClick();
        next(MyPhotoActivity.class);
    }

    @Test
    public void fileTheCheckRefuses_makesNoOrder_andSaysSo() throws Exception {
        File notes = new File(app.getCacheDir(), "notes.jpg");
        Files.write(notes.toPath(), "milk, eggs".getBytes());
        int before = backend.state.orders.size();
        confirm(notes);

        await(() -> ShadowToast.showedCustomToast(app.getString(R.string.make_photo_refused), R.id.id_tv_loadingmsg));
        assertEquals(before, backend.state.orders.size());
    }

    /**
     * Template 101's make screen: Upload, the help screen's Upload, the picker answering with the
     * file, then the result screen with share switched on and confirmed.
     */
    public static UploadAndMakeActivity confirm(File file) throws Exception {
        UploadAndMakeActivity screen = Robolectric.buildActivity(UploadAndMakeActivity.class,
                new Intent(app, UploadAndMakeActivity.class).putExtra("vid", "101")).setup().get();
        await(() -> "Smile again".contentEquals(((TextView) screen.findViewById(R.id.tvTampleTitle)).getText()));
        screen.findViewById(R.id.tvUpLoad).performClick();
        answer(screen, UploadHelpActivity.class, help -> help.findViewById(R.id.tvUpLoad).performClick());
        Intent picker = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        answer(screen, UploadResultActivity.class, result -> {
            result.findViewById(R.id.switchCompat).performClick();
            result.findViewById(R.id.tvUpLoad).performClick();
        });
        return screen;
    }

    /** The next screen started, which must be a type. */
    private static Intent next(Class<? extends Activity> type) throws Exception {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Opens the next screen, which must be a type, lets act use it, and hands its answer back to from. */
    private static void answer(Activity from, Class<? extends Activity> type, Consumer<Activity> act) throws Exception {
        Intent intent = next(type);
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        act.accept(screen);
        shadowOf(from).receiveResult(intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }
}
