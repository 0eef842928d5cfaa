/*
 * Edits the logged-in user's signcontent text. The field is prefilled from the stored value, and
 * the commit button saves a changed, non-empty value through the presenter. An unchanged value
 * closes the screen without any request. A successful save reports result code 1044 to the caller
 * before closing.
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
import com.galbedex.photo.lib.db.entity.UserSystem;

@Presenter(value = {UserInfoPresenter.class})
public class InitIntrodictionActivity extends BaseActivity<UserInfoPresenter> implements UserSaveView {

    @Override
    public int getLayoutId(){
        return R.layout.activity_init_introdition;
    }

    Button commitBtn;
    EditText userNote;

    private UserSystem userSystem;

    @Override
    protected void onSmViewCreated() {

        commitBtn = findViewById(R.id.commit_btn);
        userNote = findViewById(R.id.user_note);
        setToolBarBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setToolBarTitle("个人简介");
        // With no logged-in user it routes to login and returns before the prefill and click
        // listener are set, so the commit button gets no handler.
        userSystem = getLoginUser();
        if (userSystem == null) {
            ActivityRouter.goToLoginActivity(this);
            return;
        }
        userNote.setText(userSystem.getSigncontent());
        // Moves the cursor to the end of the prefilled text; skipped when there is nothing to
        // prefill.
        if (!TextUtils.isEmpty(userSystem.getSigncontent())) {
            userNote.setSelection(userNote.getText().length());
        }

        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The text is not trimmed, so whitespace-only input passes the empty check and a
                // trailing space counts as a change.
                String note = userNote.getText().toString();
                if (TextUtils.isEmpty(note)) {
                    Toast.makeText(InitIntrodictionActivity.this,"请填写您的个人简介", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (note.equals(userSystem.getSigncontent())) {
                    finish();
                    return;
                }
                userSystem.setSigncontent(note);
                // The isPerfectInfo argument is always 0 from this screen.
                getPresenter().saveUser(InitIntrodictionActivity.this,userSystem,0);
            }
        });

    }

    @Override
    public void onSaveUserSuccess(String result) {
        // Result code 1044 lets a caller that started this screen for a result detect that the
        // save went through.
        setResult(1044);
        finish();
    }

}
