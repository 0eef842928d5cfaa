/*
 * Profile screen that shows the logged-in user's head image, name, ID, sex, birthday, city,
 * signature, phone and WeChat binding, and lets them be changed. initData fills the views from the
 * shared user in us, uses a coloured placeholder wherever a value is empty, and sends the user to
 * login when nobody is logged in. Edits made here to city, sex, birthday and head image change us
 * in place and post the whole record through startToSendAll. Its success refreshes the cached user
 * and runs initData again. Nickname and signature are edited on other screens, and onResume
 * reloads us and the views when the user comes back.
 */
package com.galbedex.module.me.view.info;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.fhs.datapicker.view.CalendarTransform;
import com.fhs.datapicker.view.DataPickerDialog;
import com.fhs.datapicker.view.DateTimePickerDialog;
import com.galbedex.module.me.R;
import com.galbedex.photo.base.UserDataManager;
import com.galbedex.photo.base.model.net.HttpManager;
import com.galbedex.photo.base.model.net.SmHttpClient;
import com.galbedex.photo.base.model.net.callback.ResultUICallback;
import com.galbedex.photo.base.router.ActivityRouter;
import com.galbedex.photo.base.router.RouterUrl;
import com.galbedex.photo.base.util.HttpStringUtil;
import com.galbedex.photo.base.util.SMTextUtils;
import com.galbedex.photo.base.util.SmCompat;
import com.galbedex.photo.base.util.TakePhotoUtil;
import com.galbedex.photo.base.views.base.BaseActivity;
import com.galbedex.photo.base.views.photo.CropOptions;
import com.galbedex.photo.base.views.widget.simplelistener.SimpleAnimatorListener;
import com.galbedex.photo.lib.common.util.ScreenUtils;
import com.galbedex.photo.lib.common.util.SmLogger;
import com.galbedex.photo.lib.common.util.StringUtil;
import com.galbedex.photo.lib.common.view.SmToast;
import com.galbedex.photo.lib.db.entity.ReturnJson;
import com.galbedex.photo.lib.db.entity.SmContextWrap;
import com.galbedex.photo.lib.db.entity.UserSystem;
import com.galbedex.photo.lib.db.exception.ExceptionUtl;
import com.galbedex.photo.lib.net.loader.ImageLoader;
import com.galbedex.photo.lib.net.loader.qiniu.QiniuUploadManager;
import com.qiniu.android.http.ResponseInfo;

import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class InitDataActivity extends BaseActivity implements View.OnClickListener {

    TextView commitBtn;
    TextView userMood;
    TextView userPhone;
    TextView setuserCity;
    TextView setuserBirthday;
    TextView setuserBoy;
    TextView setuserUseridTv;
    TextView username;
    ImageView userHeadImg;
    TextView userWeixin;
    TextView tvToLogin;
    LinearLayout initPhoneLayout;
    TextView tvTip;

    ImageView ivTongbu;
    TextView tvTongbu;

    /**
     * Built on the first choice in the head dialog and reused afterwards.
     */
    private CropOptions cropOptions;
    /**
     * Parsed from the string extra and forwarded in the query of the nickname and signature
     * routes.
     */
    private int isPerfectInfo = 0;
    /**
     * Kept so onDestroy can cancel the sync rotation if it is still running.
     */
    ObjectAnimator loadingAnimator;

    @Override
    protected void beforeSetContentView() {
        // Turns on the base class's photo support, which the head dialog uses through
        // getTakePhotoHandler and which reports back through onGetPhoto.
        setNeedTakePhoto(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_init_data;
    }

    @Override
    protected void onSmViewCreated() {
        commitBtn = findViewById(R.id.commit_btn);
        userMood = findViewById(R.id.user_mood);
        userPhone = findViewById(R.id.user_phone);
        setuserCity = findViewById(R.id.setuser_city);
        setuserBirthday = findViewById(R.id.setuser_birthday);
        setuserBoy = findViewById(R.id.setuser_boy);
        setuserUseridTv = findViewById(R.id.setuser_userid_tv);
        username = findViewById(R.id.username);
        userHeadImg = findViewById(R.id.user_head_img);
        userWeixin = findViewById(R.id.user_weixin);
        initPhoneLayout = findViewById(R.id.init_phone_layout);
        tvTip = findViewById(R.id.tvTip);
        tvToLogin = findViewById(R.id.tvToLogin);
        ivTongbu = findViewById(R.id.ivTongbu);
        tvTongbu = findViewById(R.id.tvTongbu);

        findViewById(R.id.init_head_layout).setOnClickListener(this);
        findViewById(R.id.init_birthday_layout).setOnClickListener(this);
        findViewById(R.id.init_city_layout).setOnClickListener(this);
        findViewById(R.id.init_name_layout).setOnClickListener(this);
        findViewById(R.id.init_note_layout).setOnClickListener(this);
        findViewById(R.id.init_phone_layout).setOnClickListener(this);
        findViewById(R.id.tvToLogin).setOnClickListener(this);
        findViewById(R.id.init_sex_layout).setOnClickListener(this);
        findViewById(R.id.commit_btn).setOnClickListener(this);
        findViewById(R.id.init_weixin_layout).setOnClickListener(this);

        setToolBarTitle(getString(R.string.geren_xinxi));
        setToolBarBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only the string form of the extra is read here; a missing one yields the fallback 0.
        isPerfectInfo = StringUtil.integerValueOf(getIntent().getStringExtra("isPerfectInfo"), 0);
        initData();

    }

    /**
     * 初始化界面，获取用户信息填充到界面上
     */
    private void initData() {

        // Without a logged-in user nothing can be shown, so the screen routes to login and closes;
        // the return skips all the view filling below.
        if (getLoginUser() == null) {
            ActivityRouter.goToLoginActivity(InitDataActivity.this);
            finish();
            return;
        }

        // Replaced on every call, so later edits work on the latest login record.
        us = getLoginUser();
        ImageLoader.getInstance().loadCircle(SmContextWrap.obtain(InitDataActivity.this),
                HttpStringUtil.getImageRealUrl(us.getUserhead()), userHeadImg, R.drawable.icon_head_circle_default, 0);
        username.setText(us.getUsername());
        // Shown as the literal "ID" followed by the uid, e.g. uid 42 gives "ID42".
        setuserUseridTv.setText("ID" + us.getUid());
        // Any sex value other than SEX_MALE shows the second label.
        setuserBoy.setText(us.getSex() == UserSystem.SEX_MALE ? getString(R.string.nan) : getString(R.string.nv));
        if (!TextUtils.isEmpty(us.getBirthday())) {
            setuserBirthday.setText(us.getBirthday());
        } else {
            // Same placeholder pattern for each empty field: the prompt string, coloured with
            // test_type_name_color across its whole length.
            final SpannableString span = new SpannableString(getString(R.string.xuanze_chusheng_riqi));
            span.setSpan(new ForegroundColorSpan(ScreenUtils.getColorFromRes(this, R.color.test_type_name_color)), 0, span.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            setuserBirthday.setText(span);
        }
        if (!TextUtils.isEmpty(us.getAddr())) {
            setuserCity.setText(us.getAddr());
        } else {
            final SpannableString span = new SpannableString(getString(R.string.xuanze_chusheng_didian));
            span.setSpan(new ForegroundColorSpan(ScreenUtils.getColorFromRes(this, R.color.test_type_name_color)), 0, span.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            setuserCity.setText(span);
        }
        if (!TextUtils.isEmpty(us.getSigncontent())) {
            userMood.setText(us.getSigncontent());
            String MoodText = us.getSigncontent();
            MoodText = MoodText.trim();
            // Signatures longer than 12 characters after trimming are aligned to the end. A
            // 15-character one switches gravity, while an 8-character one keeps the layout's
            // gravity.
            if (MoodText.length() > 12) {
                userMood.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            }
        } else {
            final SpannableString span = new SpannableString(getString(R.string.tianjia_gexin_qianming));
            span.setSpan(new ForegroundColorSpan(ScreenUtils.getColorFromRes(this, R.color.test_type_name_color)), 0, span.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            userMood.setText(span);
        }

        final String phone = us.getPhone();

        if (!TextUtils.isEmpty(phone)) {
            userPhone.setText(phone);
        } else {
            final SpannableString span = new SpannableString(getString(R.string.bangding_shouji));
            span.setSpan(new ForegroundColorSpan(ScreenUtils.getColorFromRes(this, R.color.test_type_name_color)), 0, span.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            userPhone.setText(span);
        }
        final String wxopenid = us.getWxopenid();
        if (!TextUtils.isEmpty(wxopenid)) {
            userWeixin.setText(R.string.yi_bangding);
        } else {
            final SpannableString span = new SpannableString(getString(R.string.bangding_weixin));
            span.setSpan(new ForegroundColorSpan(ScreenUtils.getColorFromRes(this, R.color.test_type_name_color)), 0, span.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            userWeixin.setText(span);
        }


        // With neither phone nor WeChat bound, the tip, the login link and the commit button are
        // shown and the sync indicator is hidden. Otherwise these three are hidden and a one-shot
        // sync animation plays.
        if (TextUtils.isEmpty(phone) && TextUtils.isEmpty(wxopenid)) {
            tvTip.setVisibility(View.VISIBLE);
            tvToLogin.setVisibility(View.VISIBLE);
            commitBtn.setVisibility(View.VISIBLE);
            tvTongbu.setVisibility(View.GONE);
            ivTongbu.setVisibility(View.GONE);
        } else {
            tvTip.setVisibility(View.GONE);
            tvToLogin.setVisibility(View.GONE);
            commitBtn.setVisibility(View.GONE);

            // One full turn over 800 ms; when it ends, the listener hides both the icon and its
            // label. Each initData call on this branch creates a new animator.
            loadingAnimator = ObjectAnimator.ofFloat(ivTongbu, "rotation", 0, 360);
            loadingAnimator.setDuration(800);
            loadingAnimator.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(@Nullable Animator animation) {
                    tvTongbu.setVisibility(View.GONE);
                    ivTongbu.setVisibility(View.GONE);
                }
            });
            loadingAnimator.start();

        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.init_head_layout) {
            createAlertDialog();
        } else if (id == R.id.init_birthday_layout) {
            //选择出生日期
            createBirthDialog();
        } else if (id == R.id.init_city_layout) {
            // An empty city selection is ignored; otherwise addr is set on us and the whole record
            // is posted.
            SmCompat.getCityPickerBuilder(InitDataActivity.this)
                    .setOnCitySelectListener(new DataPickerDialog.OnDataSelectListener() {
                        @Override
                        public void onSelected(String value, int... text) {

                            if (!TextUtils.isEmpty(value)) {
                                us.setAddr(value);
                                startToSendAll(us);
                            }
                        }
                    })
                    .create()
                    .show();
        } else if (id == R.id.init_name_layout) {
            // Nickname is edited on another screen with request code 1011. The change shows here
            // because onResume reloads the user and views.
            ActivityRouter.startActivity(InitDataActivity.this, RouterUrl.get().ACTIVITY_NICKNAME + "?isPerfectInfo=" + isPerfectInfo, 1011);
        } else if (id == R.id.init_note_layout) {
            //编辑个性签名信息
            ActivityRouter.startActivity(InitDataActivity.this, RouterUrl.get().ACTIVITY_NOTE + "?isPerfectInfo=" + isPerfectInfo, 1011);
        } else if (id == R.id.init_sex_layout) {
            // Item index 0 maps to SEX_MALE and index 1 to SEX_FEMALE, then the whole record is
            // posted.
            new AlertDialog.Builder(InitDataActivity.this)
                    .setTitle(R.string.xuanze_xinbie)
                    .setItems(new String[]{getString(R.string.nan), getString(R.string.nv)}, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            us.setSex(which == 0 ? UserSystem.SEX_MALE : UserSystem.SEX_FEMALE);
                            startToSendAll(us);
                        }
                    })
                    .show();
        } else if (id == R.id.commit_btn) {
            //去登录界面绑定手机
            ActivityRouter.goToLoginActivityBind(this, false);
        } else if (id == R.id.init_weixin_layout) {
            //绑定微信
            if (us.getWxopenid() == null || us.getWxopenid().isEmpty()) {
                // Once WeChat is bound, a tap on this row does nothing.
                ActivityRouter.goToLoginActivityBind(this, true);
            }
        } else if (id == R.id.init_phone_layout) {
            //绑定手机
            if (us.getPhone() == null || us.getPhone().isEmpty()) {
                // Once a phone is bound, a tap on this row does nothing.
                ActivityRouter.goToLoginActivityBind(this, false);
            }
        } else if (id == R.id.tvToLogin) {
            ActivityRouter.goToLoginActivity(this);
        }
    }


    /*查看大图、选择相册或者拍照*/

    public void createAlertDialog() {
        new AlertDialog.Builder(InitDataActivity.this)
                .setItems(new String[]{
                        getString(R.string.chakan_datu),
                        getString(R.string.xuanze_bendi_tupian),
                        getString(R.string.paizhao)}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 1:1 crop with a 500 by 500 output using the library's own cropper;
                        // shared by the pick and camera choices.
                        if (cropOptions == null) {
                            cropOptions = new CropOptions.Builder().setWithOwnCrop(true).setAspectX(1).setAspectY(1).setOutputX(500).setOutputY(500).create();
                        }
                        switch (which) {
                            case 0:
                                // Viewing the large image needs a stored head; without one, a
                                // toast prompts the user to add it.
                                if (TextUtils.isEmpty(us.getUserhead())) {
                                    Toast.makeText(InitDataActivity.this, getString(R.string.kuailai_tianjia_touxiang), Toast.LENGTH_SHORT).show();
                                } else {
                                    // Opens the viewer on a single-item array starting at index 0.
                                    TakePhotoUtil.openImagesShower(InitDataActivity.this, new String[]{us.getUserhead()}, 0);
                                }
                                break;
                            case 1:
                                TakePhotoUtil.pickImageAndCrop(InitDataActivity.this, getTakePhotoHandler().getTakePhoto(), cropOptions);
                                break;
                            case 2:
                                TakePhotoUtil.takePhotoAndCrop(InitDataActivity.this, getTakePhotoHandler().getTakePhoto(), cropOptions);
                                break;
                        }
                    }

                })
                .show();

    }

    /**
     * Shared user record that every edit handler reads and mutates; it is assigned in initData and
     * onResume, and the handlers rely on one of them having run.
     */
    private UserSystem us;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onGetPhoto(List<String> filePathList) {
        SmLogger.d("test", "onGetPhoto:" + filePathList.size());
        // Only the first path is used; an empty list returns before any preview or upload.
        if (filePathList.isEmpty()) return;

        String filePath = filePathList.get(0);
        // The local file is previewed at once, before the upload; the error callback restores the
        // stored head.
        ImageLoader.getInstance().loadCircle(SmContextWrap.obtain(InitDataActivity.this),
                filePath, userHeadImg, R.drawable.icon_head_circle_default, 0);
        if (!TextUtils.isEmpty(filePath)) {
            SmHttpClient.uploadQiniuFile(InitDataActivity.this, filePath, new QiniuUploadManager.OnUploadListener() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    // The upload key, not a full URL, is stored as userhead; initData turns the
                    // stored value into a loadable address through getImageRealUrl.
                    us.setUserhead(key);
                    startToSendAll(us);
                }

                @Override
                public void error(Exception e) {
                    // Nothing was saved: the stored head comes back and the reason is shown.
                    ImageLoader.getInstance().loadCircle(SmContextWrap.obtain(InitDataActivity.this),
                            HttpStringUtil.getImageRealUrl(us.getUserhead()), userHeadImg, R.drawable.icon_head_circle_default, 0);
                    Toast.makeText(InitDataActivity.this, ExceptionUtl.catchTheError(e), Toast.LENGTH_SHORT).show();
                }

                // Progress is ignored.
                @Override
                public void progress(String key, double percent) {

                }

                @Override
                public boolean isCancelled() {
                    // Returns false, so this screen never cancels the upload.
                    return false;
                }
            });
        }
    }

    /**
     * 出生日期选择
     */
    private void createBirthDialog() {
        // The picker opens at the default birthday from SMTextUtils.
        DateTimePickerDialog.Builder builder = SmCompat.getTimePickerBuilder(InitDataActivity.this, SMTextUtils.getDefaultBirthDay());
        builder.setOnTimeListener(new DateTimePickerDialog.OnTimeSelectListener() {
            @Override
            public void onTime(int[] time, String timeStr, boolean isSolar) {
                // birthday keeps the picker's display text, while glbirthday below always receives
                // a solar date.
                us.setBirthday(timeStr);
                String gltimeStr;
                // A solar pick is joined without zero padding, e.g. 1990, 5, 3 gives "1990-5-3".
                if (isSolar) gltimeStr = String.format(Locale.CHINESE, "%s-%s-%s"
                        , time[0], time[1], time[2]);
                else {
                    // A lunar pick is converted with lunarToSolar and then formatted the same way;
                    // the leap flag is true when element 1 of the picker array equals element 5.
                    CalendarTransform.Lunar lunar = new CalendarTransform.Lunar();
                    lunar.lunarYear = time[0];
                    lunar.lunarMonth = time[1];
                    lunar.lunarDay = time[2];
                    lunar.isleap = time[1] == time[5];
                    CalendarTransform.Solar solar = CalendarTransform.lunarToSolar(lunar);
                    gltimeStr = String.format(Locale.CHINESE, "%s-%s-%s"
                            , solar.solarYear, solar.solarMonth, solar.solarDay);
                }
                us.setGlbirthday(gltimeStr);
                startToSendAll(us);

            }
        });
        builder.create().show();
    }


    /*发送到服务器*/

    private void startToSendAll(UserSystem us) {
        // Posts the entire us record, so each single edit also resends every other field as it
        // currently stands in us.
        HttpManager.getPostModelImpl().postUserSaveToServer(us, new ResultUICallback<ReturnJson>(InitDataActivity.this, true) {
            @Override
            public void onNext(ReturnJson returnJson) {
                // On success, refreshes the cached user, toasts the server message and rebuilds
                // the views from the login user.
                super.onNext(returnJson);
                UserDataManager.getInstance().refreshUser();
                SmToast.showToast(InitDataActivity.this, returnJson.getMsg());
                initData();
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();

        // Reloads the record and views when returning from the nickname, signature or bind
        // screens.
        us = getLoginUser();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The animator is null when initData took the unbound branch or returned early for a
        // missing login.
        if (loadingAnimator != null) loadingAnimator.cancel();
    }
}
