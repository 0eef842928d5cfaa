/*
 * Edits the logged-in user's signcontent much like the introduction screen, but also reads an
 * isPerfectInfo flag from the launching intent and forwards it to saveUser. Prefill happens only
 * when a user exists and the stored text is non-empty. Submitting empty text shows a toast, and
 * identical text just closes the screen. A changed value is written into the user record and
 * saved, and the screen closes on onSaveUserSuccess without setting a result.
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

@Presenter(value = {UserInfoPresenter.class})
public class InitNoteActivity extends BaseActivity<UserInfoPresenter> implements UserSaveView {

    @Override
    public int getLayoutId(){
        return R.layout.activity_init_note;
    }

    Button commitBtn;
    EditText userNote;

    private UserSystem userSystem;
    private int isPerfectInfo;

    @Override
    protected void onSmViewCreated() {
        commitBtn = findViewById(R.id.commit_btn);
        userNote = findViewById(R.id.user_note);
        setToolBarTitle("修改昵称");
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
        // Same fallback as the email screen: an int value of 0 or no int extra leads to parsing
        // the string extra of the same key, with 0 as the default.
        isPerfectInfo = getIntent().getIntExtra("isPerfectInfo",0);
        if (isPerfectInfo == 0) {
            isPerfectInfo = StringUtil.integerValueOf(getIntent().getStringExtra("isPerfectInfo"), 0);
        }
        userSystem = getLoginUser();
        // Both conditions guard the prefill; when the stored text is empty the field is left as
        // inflated and the cursor is not moved.
        if (userSystem != null && !TextUtils.isEmpty(userSystem.getSigncontent())) {
            userNote.setText(userSystem.getSigncontent());
            userNote.setSelection(userNote.getText().length());
        }

        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String note = userNote.getText().toString();
                if (TextUtils.isEmpty(note)) {
                    Toast.makeText(InitNoteActivity.this,"请输入您的个性签名", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The comparison uses the raw text, so "abc" against a stored "abc" just closes,
                // while "abc " counts as a change and is saved.
                if (note.equals(userSystem.getSigncontent())) {
                    finish();
                    return;
                }
                userSystem.setSigncontent(note);
                // Passes the flag read from the intent, where the introduction screen always sends
                // 0.
                getPresenter().saveUser(InitNoteActivity.this,userSystem,isPerfectInfo);
            }
        });

    }

    @Override
    public void onSaveUserSuccess(String result) {
        finish();
    }

}
