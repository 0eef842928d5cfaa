/*
 * Sets up the web-view module: on first creation it prepares the X5 kernel on runtimes that are
 * not 64-bit and installs a factory that picks the web view type per runtime. It also supplies
 * WebModeImpl as the model class and routes the PDF page URL to OfficeReaderActivity.
 */
package com.galbedex.photo.common.webview;

import android.content.Context;

import com.galbedex.photo.base.router.RouterUrl;
import com.galbedex.photo.base.views.wb.ISmWebView;
import com.galbedex.photo.base.views.wb.SystemWebView;
import com.galbedex.photo.base.views.wb.WebViewManager;
import com.galbedex.photo.common.modules.BaseClient;
import com.galbedex.photo.common.modules.ModuleClientManager;
import com.galbedex.photo.common.webview.net.IWebMode;
import com.galbedex.photo.common.webview.net.WebModeImpl;
import com.galbedex.photo.lib.common.util.AppUtil;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * @Description WebView模块{@link BaseClient}
 */
public class WebViewModule extends BaseClient<IWebMode> {
	/**
	 * 获取 实例
	 */
	public static WebViewModule getInstance() {
		// Looked up in ModuleClientManager's registry rather than constructed here.
		return ModuleClientManager.getInstance().getClient(WebViewModule.class);
	}

	@Override
	protected Class<? extends IWebMode> getModelIMPLClass() {
		return WebModeImpl.class;
	}

	private Context mContext ;
	@Override
	public void onCreate(@NotNull Context context) {
		super.onCreate(context);
		// super.onCreate runs on every call, but kernel setup and the factory are installed only
		// once.
		if(mContext!=null){
			return;
		}
		mContext = context;

		try {
			// X5 is initialized only on runtimes that are not 64-bit, matching the factory below;
			// failures are printed and the factory is still installed.
			if (!AppUtil.is64BitAppRuntime(context)) {
				//腾讯
				HashMap<String, Object> map = new HashMap<>();
				map.put("use_speedy_classloader", true);
				map.put("use_dexloader_service", true);
				QbSdk.initTbsSettings(map);
				QbSdk.initX5Environment(context, null);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		WebViewManager.init(new WebViewManager.ISmWebViewCreateListener() {
			@Override
			public ISmWebView onCreate(Context context) {
				// Checked on every creation: 64-bit runtimes get the system view, all others the
				// X5 wrapper.
				if (AppUtil.is64BitAppRuntime(context)) {
					return new SystemWebView(context);
				}
				return new TxWebView(context);
			}
		});
	}

	@Override
	public void injectPageRouter(Map<String, Class<?>> pageRoutes) {
		pageRoutes.put(RouterUrl.get().ACTIVITY_PDF, OfficeReaderActivity.class);
	}
}
