package com.galbedex.module.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds R.layout.activity_ticiqi_login, which holds the views of activity_phone_code_login under
 * the same ids: the SMS-code login screen's binding, ActivityPhoneCodeLoginBinding.
 */
public class LoginBindingImpl extends ActivityPhoneCodeLoginBindingImpl {

    public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
