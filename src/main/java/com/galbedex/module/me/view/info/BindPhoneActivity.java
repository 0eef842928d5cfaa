/*
 * Screen where the user enters a zone code and a phone number, requests an SMS verification code
 * and then submits it. onSmViewCreated finds the views and reads the title and isPerfectInfo
 * extras from the intent. It keeps the code button enabled only while the phone text has exactly
 * 11 characters, and it registers a callback with the NumberCodeManager singleton. When
 * verification succeeds, that callback either routes to login or asks UserInfoPresenter to save
 * the phone. onSaveUserSuccess then hands the phone back to the caller and closes, and onDestroy
 * undoes the registration.
 */
package com.galbedex.module.me.view.info;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.galbedex.module.me.R;
import com.galbedex.module.me.contract.UserSaveView;
import com.galbedex.module.me.presenter.UserInfoPresenter;
import com.galbedex.module.sms.NumberCodeManager;
import com.galbedex.photo.base.model.net.SmHttpClient;
import com.galbedex.photo.base.router.ActivityRouter;
import com.galbedex.photo.base.util.annotation.Presenter;
import com.galbedex.photo.base.views.base.BaseActivity;
import com.galbedex.photo.lib.common.util.AppUtil;
import com.galbedex.photo.lib.common.util.StringUtil;
import com.galbedex.photo.lib.common.view.SmToast;
import com.galbedex.photo.lib.db.entity.UserSystem;
import com.galbedex.photo.lib.db.exception.ExceptionUtl;

import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent;

import io.reactivex.functions.Consumer;

/**
 * 绑定手机 验证码填写页面
 */
@Presenter(UserInfoPresenter.class)
public class BindPhoneActivity extends BaseActivity<UserInfoPresenter> implements View.OnClickListener, UserSaveView {

    UserSystem userSystem;

    Button okBtn;
    Button codeBtn;
    EditText codeEt;

    ImageButton ibSearch;

    ImageButton ibBack;
    EditText phoneEt;

    EditText zoneCodeEt;
    /**
     * Passed unchanged to saveUserToServer; it is 0 when the caller supplied neither a non-zero
     * int extra nor a string that parses.
     */
    private int isPerfectInfo;
    String title;
    @Override
    public int getLayoutId() {
        return R.layout.activity_bin_phone;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        //获取区号编辑框的数据
        String zoneCode = NumberCodeManager.getZoneCodeFromEditText(zoneCodeEt);

        if (id == R.id.code_btn) {

            // Disabled before the request so repeated taps don't fire more requests. It is enabled
            // again only by onError, or by the phone listener when an edit leaves exactly 11
            // characters.
            codeBtn.setEnabled(false);
            String phone = phoneEt.getText().toString().trim();
            NumberCodeManager.getInstance().getVerificationCode(this, zoneCode, phone, SmHttpClient.getInitParamsMap());

        } else if (id == R.id.ok_btn) {
            //拿到当前手机号和验证码去提交验证码请求
            String code = codeEt.getText().toString();

            // The emptiness check is needed because isDigitsOnly returns true for an empty string.
            // For example, "12a4" shows the toast, while "1234" is submitted together with the
            // trimmed phone.
            if(!TextUtils.isEmpty(code)&&TextUtils.isDigitsOnly(code)) {
                NumberCodeManager.getInstance().submitVerificationCode(this, zoneCode, phoneEt.getText().toString().trim(), code);
            }else{
                Toast.makeText(this,"请输入数字验证码",Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onSmViewCreated, undoing it for this activity and
        // codeBtn before the base class tears down.
        NumberCodeManager.getInstance().unRegister(this, codeBtn);
        super.onDestroy();
    }

    @Override
    public void onSaveUserSuccess(String message) {
        // Returns the trimmed phone under the "phone" extra with result code 101 to whichever
        // screen started this one for a result.
        Intent intent = new Intent();
        intent.putExtra("phone", phoneEt.getText().toString().trim());
            setResult(101, intent);
            finish();

    }

    @Override
    protected void onSmViewCreated() {

        okBtn = findViewById(R.id.ok_btn);
        codeBtn = findViewById(R.id.code_btn);
        codeEt = findViewById(R.id.code_et);

        zoneCodeEt = findViewById(R.id.phone_zone_code_et);
        phoneEt = findViewById(R.id.phone_et);

        // Focus starts in the phone field, since the code button stays off until the phone is
        // complete.
        phoneEt.requestFocus();

        ibSearch = findViewById(R.id.toolbar_right_ib);
        ibBack = findViewById(R.id.toolbar_left_ib);
        codeBtn.setOnClickListener(this);
        okBtn.setOnClickListener(this);
        ibSearch.setVisibility(View.GONE);
        // Falls back to a default literal title when the extra is missing or empty.
        title = getIntent().getStringExtra("title");
        if(TextUtils.isEmpty(title)){
            title = "验证手机";
        }
        setToolBarTitle(title);
        setToolBarBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.closeInputWindow(phoneEt);
                finish();
            }
        });
        // isPerfectInfo may arrive as an int extra or as a string extra. A missing int, or an int
        // of 0, falls through to parsing the string, so "1" gives 1 and a missing string gives the
        // fallback 0.
        isPerfectInfo = getIntent().getIntExtra("isPerfectInfo", 0);
        if (isPerfectInfo == 0) {
            isPerfectInfo = StringUtil.integerValueOf(getIntent().getStringExtra("isPerfectInfo"), 0);

        }
        userSystem = getLoginUser();

        // Re-evaluated after every edit of the phone field; the length counts the raw text, not
        // the trimmed text that is sent.
        RxTextView.afterTextChangeEvents(phoneEt).subscribe(new Consumer<TextViewAfterTextChangeEvent>() {
            @Override
            public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) throws Exception {
                //手机号满11位才可获取验证码
                if (phoneEt.getText().length() == 11) {
                    codeBtn.setEnabled(true);
                } else {
                    codeBtn.setEnabled(false);
                }
            }
        });

        // Lets the manager handle edits of the zone code field.
        NumberCodeManager.addZoneCodeTextChangeEvents(zoneCodeEt);

        // This callback is the only path from a verified code to saving the phone.
        NumberCodeManager.getInstance().register(this, codeBtn, new NumberCodeManager.NumberCodeCallback() {
            @Override
            public void onVerifySuccess() {

                //验证通过后保存手机号，未登录则去登录
                final UserSystem us = getLoginUser();
                // Login state is checked again at verification time, so a logout after the screen
                // opened leads to the login screen instead of a save.
                if (us == null) {
                    ActivityRouter.goToLoginActivity(BindPhoneActivity.this);
                } else {
                    final String phone = phoneEt.getText().toString().trim();
                    getPresenter().saveUserToServer(BindPhoneActivity.this, us,
                            phone, isPerfectInfo);
                }

            }

            @Override
            public void onError(final Throwable e) {
                // Re-enables the code button so the user can ask again, and shows the error text
                // as a toast.
                super.onError(e);
                codeBtn.setEnabled(true);
                SmToast.showToastRight(BindPhoneActivity.this, ExceptionUtl.catchTheError(e));
            }
        });
    }
}
