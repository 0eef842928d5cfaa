/*
 * Payment holder contract: pay starts a payment from a PaySdkConfig and reports cancel, error with
 * code and message, or success through an optional PayListener.
 */
package com.galbedex.photo.common.apis

import android.content.Context
import com.galbedex.photo.common.entity.PaySdkConfig

interface IPayHolder : IApi {
    /**
     * 发起支付
     */
    fun pay(context: Context, config: PaySdkConfig, payListener: PayListener?)

    /**
     * 支付事件监听
     */
    interface PayListener {
        /**
         * 取消支付
         */
        fun onCancel()
        /**
         * 错误回调
         */
        fun onError(code: Int, err: String)
        /**
         * 成功回调
         */
        fun onSuccess()
    }
}
