/*
 * Sets up the Umeng SDK once, in onCreate, and registers factories for the statistics and share
 * services. onCreate stores the application context; initUmeng then reads the channel and app key,
 * initializes Umeng with logging off, and registers the factories in ApiManager and
 * ServiceRegistry. The module declares no dependencies, no delayed work and no page routes. The
 * stored context is shared through getContext, which returns null until onCreate has run.
 */
package com.galbedex.photo.lib.thirdshare;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.android.walle.WalleChannelReader;
import com.bramerel.module.umeng.UmengStatisticsHolder;
import com.galbedex.photo.common.apis.ApiManager;
import com.galbedex.photo.common.apis.IShareHolder;
import com.galbedex.photo.common.apis.IStatisticsHolder;
import com.galbedex.photo.common.apis.ServiceRegistry;
import com.galbedex.photo.common.modules.IJaldalinInitializer;
import com.galbedex.photo.lib.common.util.AppUtil;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UmengModule implements IJaldalinInitializer {

    private Context mContext;

    /**
     * Returns the holder's instance, which is created when InstanceHolder is first loaded, that
     * is, on the first getInstance call.
     */
    public static UmengModule getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public void onCreate(@NonNull Context context) {
        // Keeps the application context rather than the caller's, so the stored reference is not
        // tied to a single Activity.
        mContext = context.getApplicationContext();
        initUmeng();
    }

    @Override
    public void delayInit(@NonNull Context context) {

    }

    @NonNull
    @Override
    public List<Class<? extends IJaldalinInitializer>> getDependencies() {
        return new ArrayList<>();
    }

    @Override
    public boolean needDelayInit() {
        // Returning false, with delayInit left empty, means all setup happens inside onCreate.
        return false;
    }

    @Override
    public void injectPageRouter(@NonNull Map<String, Class<?>> pageRouter) {

    }

    private void initUmeng() {
        // getChannel never returns null; an unset channel arrives here as an empty string.
        String channel = getChannel(mContext);
        // The app key is looked up by the meta-data name UMENG_APPKEY.
        String uappkey = AppUtil.getAppMetaData(mContext, "UMENG_APPKEY");
        UMConfigure.init(mContext, uappkey, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        // 禁用日志
        UMConfigure.setLogEnabled(false);
        // A creator is registered rather than an instance; the lambda ignores its context and
        // builds a new UmengStatisticsHolder each time it is invoked.
        ApiManager.getInstance().registerCreator(IStatisticsHolder.class, context -> new UmengStatisticsHolder());
        // 组件初始化
        initSocialModule();
    }

    private void initSocialModule() {
        // WXCallbackActivity later looks up IShareHolder through this same registry, so this
        // factory supplies the ShareHolderImpl that carries its listener and callbacks.
        ServiceRegistry.getInstance()
                .register(IShareHolder.class,
                        new ServiceRegistry.Factory<IShareHolder>() {
                            @Override
                            public IShareHolder onCreate(Context context) {
                                return new ShareHolderImpl();
                            }
                        });
    }

    /**
     * Reads the Walle channel; a null or empty result becomes "", so callers never receive null.
     */
    public static String getChannel(Context context) {
        String channel = WalleChannelReader.getChannel(context);
        if (TextUtils.isEmpty(channel)) {
            return "";
        }
        return channel;
    }

    static class InstanceHolder {
        static UmengModule instance = new UmengModule();
    }

    @Nullable
    public Context getContext() {
        return mContext;
    }
}
