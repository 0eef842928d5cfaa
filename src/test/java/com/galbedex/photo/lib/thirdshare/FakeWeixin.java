package com.galbedex.photo.lib.thirdshare;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The WeChat SDK object the share holder makes, in the tests: WeChat counts as installed and the
 * requests it is handed are recorded; sendReq answers takesRequests. restore() brings the SDK back.
 */
public final class FakeWeixin {
    public final List<BaseReq> sent = new ArrayList<>();
    public boolean takesRequests = true;

    public FakeWeixin() {
        ShareHolderImpl.wxApiFactory = (context, appId) -> (IWXAPI) Proxy.newProxyInstance(
                IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        sent.add((BaseReq) args[0]);
                        return takesRequests;
                    }
                    return method.getReturnType() == boolean.class ? Boolean.TRUE
                            : method.getReturnType() == int.class ? 0 : null;
                });
    }

    public static void restore() {
        ShareHolderImpl.wxApiFactory = WXAPIFactory::createWXAPI;
    }
}
