/*
 * Runs a photo order and payment flow. It checks an uploaded image URL, creates an order, then
 * takes one of three payment paths: Google Play billing, a shortcut for the Unicom store build, or
 * an H5 payment page. Each remote call returns LiveData that is observed with observeForever, and
 * its result is copied into one of the public LiveData fields. payResult keeps the created order,
 * and queryOrder reads its extVoid, so queryOrder has effect only after createOrder has stored a
 * response. A successful order, payment report or order query posts an EventMarker on the default
 * EventBus.
 */
package com.bramerel.app.old.viewmodel

import android.content.Context
import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import billing.sdk.pay.order.model.PayRequest
import com.galbedex.photo.base.UserDataManager
import com.galbedex.photo.base.config.NetConfig
import com.galbedex.photo.base.model.net.SmHttpClient
import com.galbedex.photo.base.mvvm.BaseViewModel
import com.galbedex.photo.base.router.ActivityRouter
import com.galbedex.photo.base.router.RouterUrl
import com.galbedex.photo.base.util.SmCompat
import com.galbedex.photo.common.payment.PayItem
import com.galbedex.photo.common.payment.PayManager2
import com.galbedex.photo.common.payment.PayProvider
import com.galbedex.photo.lib.common.util.SmLogger
import com.galbedex.photo.lib.db.entity.AddOrderBean
import com.galbedex.photo.lib.db.entity.OrderBean
import com.galbedex.photo.lib.db.entity.PhotoDetail
import com.galbedex.photo.lib.net.loader.qiniu.QiniuUploadManager
import com.galbedex.photo.lib.net.retrofit.ResponseData
import com.bramerel.app.old.OldModule
import com.bramerel.app.old.remote.ModelApi
import com.qiniu.android.http.ResponseInfo
import com.jaldalin.app.wrather.R
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus
import com.galbedex.photo.event.EventMarker

class PayViewModel : BaseViewModel() {
    /**
     * Set to whether order creation returned code 1. It is also set to false when the upload
     * fails.
     */
    val upLoadResult = MutableLiveData<Boolean>()
    /**
     * Only ever set to false here, when checkUrl returns a code other than 1.
     */
    val hasFace = MutableLiveData<Boolean>()
    val imgUrl = MutableLiveData<String>()
    /**
     * Latest shareImage response. queryOrder takes the order id (extVoid) from its data.
     */
    val payResult = MutableLiveData<ResponseData<AddOrderBean>>()
    /**
     * Filled by fetchOrder, or with a built success result on the Unicom store build.
     */
    val mOrderResult = MutableLiveData<ResponseData<OrderBean>>()
    /**
     * Holds the paySuccess response, or code 0 with a localized message when fetching products or
     * paying fails.
     */
    val mGooglePayResult = MutableLiveData<ResponseData<String>>()

    fun checkUrlThenOrder(context: Context, video: PhotoDetail, url: String, isShare: Boolean? = false) {
        (OldModule.getInstance().modelClient as ModelApi).checkUrl(url).observeForever { responseData ->
            if (responseData.code == 1) {
                // createOrder runs only on code 1, with the same arguments. Any other code ends
                // the flow with hasFace false.
                createOrder(context, video, url, isShare)
            } else {
                hasFace.value = false
            }
        }
    }

    fun createOrder(context: Context, video: PhotoDetail, url: String, isShare: Boolean? = false) {
        (OldModule.getInstance().modelClient as ModelApi).shareImage(video.vid, url, isShare).observeForever { responseData ->
            upLoadResult.value = responseData.code == 1
            // Stored even when the code is not 1, so observers can read the server's failure.
            payResult.value = responseData
            if (responseData.code == 1) {
                // a new order: the order lists reload (EventMarker)
                EventBus.getDefault().post(EventMarker())
                // Google Play is checked before Unicom, and all other builds fall through to H5.
                // On code 1, the !! throws if the response has no data.
                if (SmCompat.isGP(context)) {
                    startGooglePay(context, responseData.data!!.extVoid, video.googlepaycode)
                } else if (SmCompat.isUnicomApp(context)) {
                    //联通商店版本不走H5支付，直接返回支付成功的订单结果
                    mOrderResult.value = ResponseData<OrderBean>().apply {
                        // Observers see a paid order with empty fields, and no fetchOrder call is
                        // made.
                        code = 1
                        data = OrderBean("", "", "", "", "", 1, 0, 0, "", "", "", "", 0)
                    }
                } else {
                    startH5Pay(context, responseData.data!!.extVoid)
                }
            }
        }
    }

    private fun startH5Pay(context: Context, orderId: String) {
        val sdkInitParamsMap = SmHttpClient.getInitParamsMap()
        val url = ArrayMap<String, String>()
        // With orderId A1, user 7 and channel x, the parameters become
        // topay?void=A1&uid=7&channel=x. The values are concatenated without URL encoding.
        url["url"] = (NetConfig.GET_URL_NEW + "topay?" + "void=" + orderId + "&uid=" + UserDataManager.getInstance().userId
                + "&channel=" + sdkInitParamsMap["channel"])
        SmLogger.d("test", url["url"])
        ActivityRouter.startActivity(context, RouterUrl.get().ACTIVITY_H5_PAY, url, false, 1010)
    }

    /**
     * Reports a finished Google Play payment to the server under the trimmed order id. The
     * response goes to mGooglePayResult.
     */
    private fun paySuccessRequest(void: String) {
        (OldModule.getInstance().modelClient as ModelApi).paySuccess(void).observeForever { responseData ->
            mGooglePayResult.value = responseData
            if (responseData.code == 1) EventBus.getDefault().post(EventMarker())
        }
    }

    /** Uploads the photo at path; imgUrl gets the key it is stored under, upLoadResult false on failure. */
    fun upload(context: Context, path: String) {
        SmHttpClient.uploadQiniuFile(
                context, path,
                object : QiniuUploadManager.OnUploadListener {
                    override fun progress(name: String, percent: Double) {}

                    override fun error(e: Exception) {
                        e.printStackTrace()
                        // Only upLoadResult changes on failure, and imgUrl keeps its previous
                        // value.
                        upLoadResult.value = false
                    }

                    override fun isCancelled(): Boolean = false

                    override fun complete(url: String, info: ResponseInfo, response: JSONObject) {
                        imgUrl.value = url
                    }
                })
    }

    fun queryOrder() {
        // Does nothing if no order was created or the stored response has no data or extVoid.
        payResult.value?.let {
            it.data?.extVoid?.let { payOrderId ->
                (OldModule.getInstance().modelClient as ModelApi).fetchOrder(payOrderId).observeForever { responseData ->
                    mOrderResult.value = responseData
                    if (responseData.code == 1) EventBus.getDefault().post(EventMarker())
                }
            }

        }
    }

    /**
     * Loads the product for googlepaycode, pays for it under the current user id, then reports
     * success with the order id in void. If PayManager2 has no provider, nothing runs and no
     * result is posted.
     */
    fun startGooglePay(context: Context, void: String, googlepaycode: String) {
        val pids = arrayListOf(googlepaycode)
        SmLogger.d("test", "googlepay")
        val provider = PayManager2.getProvider()
        if (provider != null) {
            provider.queryProducts(pids, object : PayProvider.PayProductsListener {
                override fun onError(error: Throwable?) {
                    SmLogger.d("test", "获取商品失败")
                    mGooglePayResult.value = ResponseData<String>().apply {
                        code = 0
                        data = context.getString(R.string.huoqu_shangping_shibai)
                    }
                }

                override fun onProductsLoaded(goods: MutableList<PayItem>?) {
                    if (goods != null && goods.isNotEmpty()) {
                        SmLogger.d("test", "list:" + goods[0]?.productId)
                        // Only the first loaded product is bought, even if more come back.
                        val productId = goods[0].productId
                        val order = PayRequest()
                        order.productId(productId)
                        order.accountId(UserDataManager.getInstance().userId)
                        // The provider is fetched again inside the callback instead of reusing the
                        // outer one, and the payment is skipped if it is now null.
                        val provider = PayManager2.getProvider()
                        if (provider != null) {
                            provider.pay(order, SmHttpClient.getInitParamsMap(), object : PayProvider.PayCallback {
                                override fun onSuccess() {
                                    SmLogger.d("test", "startPay onSuccess:" + void)
                                    //订单号中含有"."时只取"."之前的部分
                                    val orderId = try {
                                        // An id such as 12345.6 is trimmed to 12345, and an id
                                        // without a dot passes through unchanged.
                                        if (void.contains(".")) void.split(".")[0] else void
                                    } catch (e: Exception) {
                                        void
                                    }
                                    paySuccessRequest(orderId)
                                }

                                override fun onFailure(errCode: Int, msg: String?) {
                                    // The error code and message are only logged. Observers
                                    // receive the generic pay_err text.
                                    SmLogger.d("test", "startPay err :" + errCode + "," + msg)
                                    mGooglePayResult.value = ResponseData<String>().apply {
                                        code = 0
                                        data = context.getString(R.string.pay_err)
                                    }
                                }
                            })
                        }
                    } else {
                        SmLogger.d("test", "没有商品")
                        // A null or empty product list is reported as code 0 with the no-products
                        // message.
                        mGooglePayResult.value = ResponseData<String>().apply {
                            code = 0
                            data = context.getString(R.string.meiyou_shangping)
                        }
                    }
                }
            })
        }
    }
}
