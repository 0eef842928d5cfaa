/*
 * Receives WeChat Pay results and passes them on as a broadcast. onCreate hands the launching
 * intent to the SDK, which calls onResp. For pay responses, onResp sends a com.galbedex.wxpay
 * broadcast carrying errCode, and every response then closes the activity.
 */
package com.galbedex.photo.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.galbedex.photo.base.config.BaseConfig;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	
	/**
	 * Created once in onCreate with the fixed BaseConfig app id and reused by onNewIntent.
	 */
	private IWXAPI api;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        api = WXAPIFactory.createWXAPI(this, BaseConfig.WX_APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

	/**
	 * Requests are ignored and, unlike responses, do not finish the activity.
	 */
	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.e("wx", "onPayFinish, errCode = " + resp.errCode);
		// Only pay-type responses are broadcast; receivers read the int extra errCode.
		if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX){
			Intent mIntent = new Intent("com.galbedex.wxpay");
			mIntent.putExtra("errCode", resp.errCode);
			sendBroadcast(mIntent);
		}
		finish();
	}
	
	
}
