/*
 * Loads the signed-in user and prefills the field with its name. On commit it trims the input and
 * rejects an empty name. An unchanged name closes the screen at once; otherwise the name is
 * written into the user and passed to the presenter's saveUser. The presenter answers through
 * UserSaveView, and onSaveUserSuccess closes the screen.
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
import com.galbedex.photo.base.util.annotation.Presenter;
import com.galbedex.photo.base.views.base.BaseActivity;
import com.galbedex.photo.lib.common.util.StringUtil;
import com.galbedex.photo.lib.db.entity.UserSystem;

/**
 * Edits the user's nickname (route ACTIVITY_NICKNAME, from the profile screen) and saves the user
 * on the backend; the screen closes once the save is accepted.
 */
@Presenter(UserInfoPresenter.class)
public class InitNickNameActivity extends BaseActivity<UserInfoPresenter> implements UserSaveView {

    private EditText nickname;
    private UserSystem userSystem;
    /**
     * The intent's isPerfectInfo extra as an int, forwarded unchanged to saveUser.
     */
    private int isPerfectInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_init_nickname;
    }

    @Override
    protected void onSmViewCreated() {
        nickname = findViewById(R.id.user_nickname);
        Button commitBtn = findViewById(R.id.commit_btn);
        setToolBarTitle(getString(R.string.xiugai_nicheng));
        setToolBarBack(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Without a signed-in user there is nothing to edit, so the login screen opens. The return
        // keeps the click handler from being set up with a null user.
        userSystem = getLoginUser();
        if (userSystem == null) {
            ActivityRouter.goToLoginActivity(this);
            finish();
            return;
        }
        isPerfectInfo = StringUtil.integerValueOf(getIntent().getStringExtra("isPerfectInfo"), 0);
        if (!TextUtils.isEmpty(userSystem.getUsername())) {
            nickname.setText(userSystem.getUsername());
            // Puts the cursor after the prefilled name.
            nickname.setSelection(nickname.getText().length());
        }
        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = nickname.getText().toString().trim();
                // Checked after trimming, so a name of only spaces counts as empty.
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(InitNickNameActivity.this, R.string.qing_shuru_nicheng, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Compared after trimming: with a stored name of "Ann", typing " Ann " closes the
                // screen without a request.
                if (name.equals(userSystem.getUsername())) {
                    finish();
                    return;
                }
                // The name is set on the user before the request goes out. The screen stays open
                // until onSaveUserSuccess.
                userSystem.setUsername(name);
                getPresenter().saveUser(InitNickNameActivity.this, userSystem, isPerfectInfo);
            }
        });
    }

    @Override
    public void onSaveUserSuccess(String result) {
        finish();
    }
}
