/*
 * Lets the logged-in user set an email address on their stored user record and save it through the
 * presenter. On view creation it binds the button and text field, routes to login when no
 * logged-in user is found, and reads the isPerfectInfo flag from the launching intent. The commit
 * button checks the trimmed input, writes it into the user record, and passes the record and flag
 * to saveUser. The screen closes when the presenter calls onSaveUserSuccess.
 */
package com.galbedex.module.me.view.info;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.galbedex.module.me.R;
import com.galbedex.module.me.contract.UserSaveView;
import com.galbedex.module.me.presenter.UserInfoPresenter;
import com.galbedex.photo.base.router.ActivityRouter;
import com.galbedex.photo.base.util.SMTextUtils;
import com.galbedex.photo.base.util.annotation.Presenter;
import com.galbedex.photo.base.views.base.BaseActivity;
import com.galbedex.photo.lib.common.util.StringUtil;
import com.galbedex.photo.lib.db.entity.UserSystem;

import com.orhanobut.logger.Logger;

@Presenter(value = {UserInfoPresenter.class})
public class InitEmailActivity extends BaseActivity<UserInfoPresenter> implements UserSaveView {


    @Override
    public int getLayoutId(){
        return R.layout.activity_init_email;
    }

    Button commitBtn;
    EditText initEmail;
    private UserSystem userSystem;
    // Flag passed unchanged to saveUser; it stays 0 when the intent carries it neither as an int
    // nor as a parsable string.
    private int isPerfectInfo;

    @Override
    protected void onSmViewCreated() {

        commitBtn = findViewById(R.id.commit_btn);
        initEmail = findViewById(R.id.init_email);
        setToolBarTitle("修改邮箱帐号");
        setToolBarBack(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        if (getLoginUser() == null) {
            ActivityRouter.goToLoginActivity(this);
            finish();
        }
        // The extra may arrive as an int or as a string, so an int value of 0 or no int extra
        // falls back to the string form of the same key, parsed with a default of 0.
        isPerfectInfo = getIntent().getIntExtra("isPerfectInfo",0);
        if (isPerfectInfo == 0) {
            isPerfectInfo = StringUtil.integerValueOf(getIntent().getStringExtra("isPerfectInfo"), 0);
        }

        // This return stops the listener setup, so the click handler below only runs with a
        // non-null userSystem.
        userSystem = getLoginUser();
        if (userSystem == null) {
            ActivityRouter.goToLoginActivity(this);
            finish();
            return;
        }

        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Input is trimmed first; empty text and a failed email format check each show
                // their own toast and return without saving.
                String txt = initEmail.getText().toString().trim();
                if (TextUtils.isEmpty(txt)) {
                    Toast.makeText(InitEmailActivity.this,"请输入邮箱地址", Toast.LENGTH_SHORT).show();
                    return;
                } else if (!SMTextUtils.isEmail(txt)) {
                    Toast.makeText(InitEmailActivity.this,"请输入正确的邮箱地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Changes the shared logged-in user object before the save request;
                // onSaveUserSuccess only closes the screen and sets no result.
                InitEmailActivity.this.userSystem.setEmail(txt);
                getPresenter().saveUser(InitEmailActivity.this, InitEmailActivity.this.userSystem,isPerfectInfo);
            }
        });

        initEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                Logger.d("hasFocus:" + hasFocus);
            }
        });

    }

    @Override
    public void onSaveUserSuccess(String result) {
        finish();
    }
}
