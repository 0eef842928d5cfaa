/*
 * Shows the agreement screen: it supplies the layout resource and, once the view exists, sets the
 * toolbar title and looks up the web view.
 */
package com.galbedex.module.me.view.login;

import android.webkit.WebView;

import com.galbedex.module.me.R;
import com.galbedex.photo.base.views.base.BaseActivity;

/**
 * @Description: 认证大师管理细则以及分成结算办法
 */
public class AgreementActivity extends BaseActivity {

    private WebView xyText;

    @Override
    public int getLayoutId() {
        return R.layout.agreement;
    }

    @Override
    protected void onSmViewCreated() {
        setToolBarTitle("认证大师管理细则及分成结算办法");
        xyText =  findViewById(R.id.xy_txt);
    }
}
