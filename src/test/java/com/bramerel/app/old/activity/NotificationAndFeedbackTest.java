package com.bramerel.app.old.activity;

import static com.jaldalin.album.StandInTests.await;
import static com.jaldalin.album.StandInTests.onWifi;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.app.old.fragment.ProfileTabFragment;
import com.galbedex.photo.base.UserDataManager;
import com.galbedex.photo.base.router.RouterUrl;
import com.galbedex.photo.base.views.widget.rv.BaseRVAdapter;
import com.jaldalin.app.wrather.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.jaldalin.album.StandInTests;


/**
 * Notifications and feedback against the backend stand-in: the profile tab's bell counts the unread
 * ones; tapping a notification marks it read there and opens its link (here an order's detail); feedback is stored there, an empty one is not
 * sent.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationAndFeedbackTest extends StandInTests {
    /**
     * Owner id for the seeded rows. `UID + 1` below gives a row that belongs to someone else,
     * which the bell must not count.
     */
    private static final long UID = 7002;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        StandInTests.signIn(UID);
    }

    @After
    public void signOut() {
        // `backend` is reachable from the static `notification` helper, so its state lives across
        // tests in this JVM. Clearing these lists here keeps seeded rows from leaking into the
        // next test.
        backend.state.notifications.clear();
        backend.state.orders.clear();
        backend.state.feedback.clear();
        UserDataManager.getInstance().logout(null);
    }

    @Test
    public void profileBellCountsTheUnread_tappedNotificationIsMarkedRead_andOpensItsLink() throws Exception {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("void", "9101");
        order.put("title", "Smile again");
        order.put("imgurl", "files/cover101.png");
        order.put("createtime", "1780000000");
        order.put("status", 1);
        order.put("vid", 101);
        order.put("uid", String.valueOf(UID));
        backend.state.orders.add(order);
        // The path is the order-detail route with the order's void as a query, so tapping this
        // notification should start `OrderDetailActivity` for order 9101.
        notification(1, UID, "Your video is being made", RouterUrl.get().ACTIVITY_ORDER_DETAIL + "?void=9101");
        // Another user's notification with an empty link. It must not raise the count and must
        // stay unread after the tap (checked below).
        notification(2, UID + 1, "Not yours", "");
        onWifi(app);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Lets the main screen's work posted within the first 1.1 s run before the tab is
        // switched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        main.get().findViewById(R.id.main_view_rg2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView bell = ((ProfileTabFragment) main.get().getCurrentFragment()).getMBinding().tvTipNum;
        // Two notifications are seeded but only one belongs to `UID`, so the bell must read "1".
        await(() -> "1".contentEquals(bell.getText()) && bell.getVisibility() == View.VISIBLE);

        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        await(() -> screen.getItemAdapter().getData().size() == 1);
        RecyclerView rv = screen.findViewById(R.id.recycler_view);
        await(() -> rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();

        await(() -> ((Number) backend.state.notifications.get(0).get("isread")).intValue() == 1);
        assertEquals(0, ((Number) backend.state.notifications.get(1).get("isread")).intValue());
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), link.getComponent().getClassName());
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, link).setup().get();
        await(() -> "9101".contentEquals(((TextView) detail.findViewById(R.id.textB)).getText()));
        // Status 1 on the seeded order is shown as the `zhizuo_zhong` string.
        assertEquals(app.getString(R.string.zhizuo_zhong), ((TextView) detail.findViewById(R.id.textA)).getText().toString());
        // back on the profile tab, nothing is unread
        main.pause().resume();
        await(() -> bell.getVisibility() == View.GONE);
        // Destroyed so that later tests in this JVM do not find this screen running.
        main.pause().stop().destroy();
    }

    @Test
    public void failedPage_loadsWhenItsFooterIsTapped() throws Exception {
        notification(1, UID, "Your video is ready", "");
        // a notification the stand-in cannot read fails the whole page
        backend.state.notifications.add(new HashMap<String, Object>() {
            @Override
            public Object get(Object key) {
                throw new IllegalStateException("unreadable");
            }
        });
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        await(() -> screen.getItemAdapter().getLoadingStatus() == BaseRVAdapter.STATUS_FAILED);
        // Drops the broken row (index 1, after the readable one) so that a retry can succeed.
        backend.state.notifications.remove(1);

        RecyclerView rv = screen.findViewById(R.id.recycler_view);
        await(() -> rv.findViewHolderForAdapterPosition(0) != null);
        // No rows loaded, so position 0 is the failed footer. Tapping it reloads the page, which
        // now holds only the one readable notification.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> screen.getItemAdapter().getData().size() == 1);
    }

    @Test
    public void feedback_isStoredOnTheBackend() throws Exception {
        // The "void" extra ties the feedback to order 9101. The stored record must carry it back.
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class,
                new Intent(app, FeedBackActivity.class).putExtra("void", "9101")).setup().get();
        ((EditText) screen.findViewById(R.id.etDescribe)).setText("The video has no sound");
        ((EditText) screen.findViewById(R.id.etPhoto)).setText("13800000000");
        screen.findViewById(R.id.tvSubmit).performClick();

        // Submission is asynchronous; the screen finishing is the sign that the backend accepted
        // it.
        await(screen::isFinishing);
        assertEquals(1, backend.state.feedback.size());
        Map<String, String> stored = backend.state.feedback.get(0);
        assertEquals("The video has no sound", stored.get("content"));
        assertEquals("9101", stored.get("void"));
        assertEquals("13800000000", stored.get("phonenum"));
        assertEquals(String.valueOf(UID), stored.get("uid"));
        // Matches both the toast text and the view id inside the app's custom toast layout.
        assertTrue(ShadowToast.showedCustomToast("Thank you for your feedback", R.id.id_tv_loadingmsg));
    }

    @Test
    public void emptyFeedback_isRefused_andNotSent() throws Exception {
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.etDescribe)).setText("   ");
        screen.findViewById(R.id.tvSubmit).performClick();
        // Runs the posted toast before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowToast.showedCustomToast("Please describe the problem", R.id.id_tv_loadingmsg));
        assertFalse(screen.isFinishing());
        assertTrue(backend.state.feedback.isEmpty());
    }

    /**
     * Appends a notification row owned by `uid`. The uid is stored as a string (as the order row
     * does), the title is reused as the content, `path` is the link, and `isread` starts at 0.
     */
    private static void notification(int id, long uid, String title, String path) {
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("id", id);
        n.put("uid", String.valueOf(uid));
        n.put("title", title);
        n.put("content", title);
        n.put("imgurl", "files/cover101.png");
        n.put("path", path);
        n.put("isread", 0);
        n.put("extCreateTime", "2026-06-01 10:00");
        backend.state.notifications.add(n);
    }

}
