/*
 * Picks one payment backend by type, loads its class by name and instantiates it reflectively,
 * keeping everything in static fields shared app-wide. After a 4-second delay on the main thread,
 * it attaches whatever listener is stored at that moment and initializes the provider.
 */
package com.galbedex.photo.common.payment;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

public class PayManager2 {
    private static PayProvider provider;
    private static PayProvider.PayConnectListener connectListener;
    public static int TYPE_THIRD_PARTY = 1;
    public static int TYPE_GOOGLE = 2;
    private static int currentType;
    private static Handler handler;
    public static int getType(){
        return currentType;
    }

    /**
     * Returns null before init, or when loading the provider class failed.
     */
    @Nullable
    public static PayProvider getProvider() {
        return provider;
    }


    public static void init(Context context,int type) {
        // Zero means not yet initialized, so only the first call with a nonzero type proceeds.
        // Because currentType is set before loading, a failed load still blocks later calls.
        if (currentType != 0){
            return;
        }
        currentType = type;
        try {
            // Any type other than TYPE_GOOGLE, for example 1 or 5, selects the third-party class.
            @SuppressWarnings("unchecked")
            Class<? extends PayProvider> providerType = (Class<PayProvider>) Class.forName(currentType == TYPE_GOOGLE ?
                    "com.jaldalin.lib.google.SmGooglePay" :
                    "com.jaldalin.sm.pay.ThirdPay");
            provider = providerType.newInstance();
            if (handler ==null){
                handler = new Handler(Looper.getMainLooper());
            }

            // The listener is read when the runnable runs, so setConnectListener calls made within
            // the 4000 ms window still take effect.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    provider.setConnectListener(connectListener);
                    provider.init(context);
                }
            },4000);

        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
        }
    }
    public static void setConnectListener(PayProvider.PayConnectListener connectListener) {
        PayManager2.connectListener = connectListener;
    }
}
