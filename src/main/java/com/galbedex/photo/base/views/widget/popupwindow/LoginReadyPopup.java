/*
 * Shows a full-width banner at the top of the activity window with the current user's avatar,
 * name, a login-type label and the current HH:mm time, then removes it after three seconds. show()
 * builds the content through init(), checks that the activity is still alive, places the popup,
 * and starts an RxJava timer. The timer's Disposable is kept in subscription so that cancel() or a
 * later show() can stop it. A tap on the content dismisses the popup and then forwards the click
 * to the listener set through setOnPopupWindowClickListener.
 */
package com.galbedex.photo.base.views.widget.popupwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galbedex.photo.base.R;
import com.galbedex.photo.base.UserDataManager;
import com.galbedex.photo.base.model.net.callback.SimpleSubscriber;
import com.galbedex.photo.base.util.HttpStringUtil;
import com.galbedex.photo.lib.common.util.ScreenUtils;
import com.galbedex.photo.lib.db.entity.SmContextWrap;
import com.galbedex.photo.lib.db.entity.UserSystem;
import com.galbedex.photo.lib.net.loader.ImageLoader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class LoginReadyPopup extends PopupWindow {
    /**
     * Host activity, which supplies the decor view used as inflation parent and as the anchor for
     * showAtLocation.
     */
    private Activity context;
    /**
     * Handle of the pending three-second auto-dismiss; each show() replaces it and cancel()
     * disposes it.
     */
    private Disposable subscription;

    private View baseView;

    private View.OnClickListener listener;

    public LoginReadyPopup(Activity context, View baseView) {
        // Width fills the window and height wraps the inflated layout.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        this.baseView = baseView;
    }

    private void init() {
        View rootView = context.getWindow().getDecorView();
        // The decor view is passed as parent only so the root's layout params resolve; false keeps
        // it unattached, since setContentView places it later.
        View popView = LayoutInflater.from(context).inflate(R.layout.popup_login_ready, (ViewGroup) rootView, false);
        TextView nameTv = popView.findViewById(R.id.popup_user_name);
        TextView messageTv = popView.findViewById(R.id.popup_user_message);
        TextView timeTv = popView.findViewById(R.id.popup_user_time);
        ImageView headView = popView.findViewById(R.id.popup_user_head);

        // user may be null; then the avatar and name keep their layout defaults and userName falls
        // back to an empty string.
        UserSystem user = UserDataManager.getInstance().getUserSystem();
        if (user != null) {
            ImageLoader.getInstance().loadCircle(SmContextWrap.obtain(context),
                    HttpStringUtil.getImageRealUrl(user.getUserhead()),
                    headView, R.drawable.icon_head_circle_default, 0);
            nameTv.setText(user.getUsername() + " 已登陆");
        }
        String userName = user == null ? "" : user.getUsername();
        // Order matters: underscores are stripped from each marker before matching, and an empty
        // name contains none of the markers, so it reaches the not-logged-in branch; any other
        // unmatched non-empty name gets the final fallback label.
        if (userName.contains("wxsm__".replace("_", ""))) {
            messageTv.setText("微信登录");
        } else if (userName.contains("txsm__".replace("_", ""))) {
            messageTv.setText("QQ登录");
        } else if (userName.contains("xlsm__".replace("_", ""))) {
            messageTv.setText("微博登录");
        } else if (userName.contains("yj")) {
            messageTv.setText("游客登录");
        } else if (TextUtils.isEmpty(userName)) {
            messageTv.setText("未登录");
        } else {
            messageTv.setText("手机登录");
        }

        // The default date instance is cast so its pattern can be replaced; at five past two in
        // the afternoon this shows 14:05.
        SimpleDateFormat df = (SimpleDateFormat) DateFormat.getDateInstance();
        df.applyPattern("HH:mm");
        timeTv.setText(df.format(new Date()));

        popView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the listener runs, so the listener sees it already
                // closed.
                dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });

        setAnimationStyle(R.style.Animation_Popwindow_anim_top);
        setContentView(popView);
        setOutsideTouchable(true);
        // A background is set together with outside-touchable so that a touch outside the popup
        // dismisses it.
        setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * 主动取消
     */
    public void cancel() {
        // Disposing first stops the timer from calling dismiss again later.
        if (subscription != null)
            subscription.dispose();

        dismiss();
    }

    public void setOnPopupWindowClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        // init() runs on every call, so the name, label and time reflect the moment of showing.
        init();
        // Activity.isDestroyed exists only from API 17, hence the version split before showing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (context.isFinishing() || context.isDestroyed()) return;
        } else {
            if (context.isFinishing()) return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 the banner is offset 25dp below the top of the window.
            showAtLocation(context.getWindow().getDecorView(), Gravity.TOP, 0, ScreenUtils.dp2px(context, 25));
        } else {
            showAtLocation(context.getWindow().getDecorView(), Gravity.TOP, 0, 0);
        }

        /**
         * 3秒自动取消
         */
        if (subscription != null)
            subscription.dispose();

        // delay emits the single value after three seconds on a background scheduler; observeOn
        // moves onNext to the main thread, where dismiss may touch the view; onSubscribe stores
        // the Disposable before the delay starts.
        Observable.just(0)
                .delay(3L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        subscription = d;
                    }

                    @Override
                    public void onNext(Integer integer) {
                        dismiss();
                    }
                });
    }
}
