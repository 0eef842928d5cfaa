/*
 * Watch and the file shares go through withMediaUri, which scans localUri with
 * MediaScannerConnection and runs its block on the main thread with the content URI it yields.
 * open then starts the Intent and dismisses, or shows a toast when no activity can handle it. The
 * link share hands a SmShare built from the order to the IVideoShareHolder API and closes without
 * waiting. The works button routes by the order's void field and closes at once.
 */
package com.galbedex.down.dialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.galbedex.down.R
import com.galbedex.down.databinding.DialogDownShareBinding
import com.galbedex.photo.base.router.ActivityRouter
import com.galbedex.photo.base.router.RouterUrl
import com.galbedex.photo.common.apis.ApiManager
import com.galbedex.photo.common.apis.IVideoShareHolder
import com.galbedex.photo.common.entity.ShareMedia
import com.galbedex.photo.common.entity.SmShare
import com.galbedex.photo.common.entity.VideoShareMedia
import com.galbedex.photo.lib.common.view.SmToast
import com.galbedex.photo.lib.db.entity.OrderBean

/**
 * Shown after an order's video has been saved to the gallery (localUri, a file path): watch it,
 * share it to Kuaishou, WeChat (its link, through WeChat's SDK) or Douyin, or show it among the works. Each button tells the
 * listener first, then acts.
 */
class ShareDialog(val order: OrderBean? = null, val localUri: String = "", val listener: ShareListener? = null) : DialogFragment() {

    /**
     * Each callback fires before its action runs, even if that action then finds no video or no
     * app.
     */
    interface ShareListener {
        fun onWatch()
        fun onKuaishouShare()
        fun onWechatShare()
        fun onDouyinShare()
        fun onWorksShowShare()
    }

    var binding: DialogDownShareBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_down_share, container, false)
        val root: View = binding!!.root!!
        // Recreated by the system (the no-argument constructor) it has no video to offer: it closes.
        if (order == null) dismissAllowingStateLoss()
        root.findViewById<View>(R.id.tvShareWatch)?.setOnClickListener {
            listener?.onWatch()
            // ACTION_VIEW gets the scanned content URI, not the raw path in localUri.
            withMediaUri { uri ->
                open(Intent(Intent.ACTION_VIEW).setDataAndType(uri, "video/mp4"))
            }
        }
        root.findViewById<View>(R.id.tvShareKuaishou)?.setOnClickListener {
            listener?.onKuaishouShare()
            share(KUAISHOU)
        }
        root.findViewById<View>(R.id.tvShareWechat)?.setOnClickListener {
            listener?.onWechatShare()
            val link = order?.videourl
            // isNullOrEmpty smart-casts link to String in the else branch. A null order or an
            // empty link falls back to sending the file to the WECHAT package.
            if (link.isNullOrEmpty()) share(WECHAT) else shareLinkToWechat(link)
        }
        root.findViewById<View>(R.id.tvShareDouyin)?.setOnClickListener {
            listener?.onDouyinShare()
            share(DOUYIN)
        }
        root.findViewById<View>(R.id.tvShareWorksShow)?.setOnClickListener {
            listener?.onWorksShowShare()
            // With a null order, order?.void is null, and string concatenation writes it into the
            // query as the text null.
            ActivityRouter.startActivity(requireContext(), RouterUrl.get().ACTIVITY_ZUOPINGSHOW_SHARE + "?void=" + order?.void)
            // Closes right after routing, whereas Watch and the file shares close only from open,
            // once startActivity succeeds.
            dismissAllowingStateLoss()
        }
        return root
    }

    /** Sends the video to the app of packageName. */
    private fun share(packageName: String) {
        // setPackage limits the send to the named app, so an app that is not installed lands in
        // open's catch. FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content
        // URI.
        withMediaUri { uri ->
            open(Intent(Intent.ACTION_SEND)
                .setType("video/mp4")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .setPackage(packageName)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        }
    }

    /** Sends the order's video link through WeChat's SDK (the app's video share holder); the result is a toast. */
    private fun shareLinkToWechat(videoUrl: String) {
        val activity = activity ?: return
        val share = SmShare().apply { title = order?.title; url = videoUrl }
        // The toasts use the activity's applicationContext, so they can still appear after this
        // dialog is gone.
        ApiManager.getInstance().getApi(activity, IVideoShareHolder::class.java).share(activity, share, videoUrl,
            VideoShareMedia(VideoShareMedia.WEIXIN), object : IVideoShareHolder.ShareListener {
                override fun onShareSuccess(shareMedia: ShareMedia?, content: String?) {
                    SmToast.showToast(activity.applicationContext, "分享成功")
                }

                override fun onShareFailed(code: Int?, msg: String?) {
                    SmToast.showToast(activity.applicationContext, msg ?: "分享失败")
                }
            })
        dismissAllowingStateLoss()
    }

    /** The gallery's content URI of the saved video, handed to block on the main thread. */
    private fun withMediaUri(block: (Uri) -> Unit) {
        // When the fragment is detached, no scan runs and block is never called.
        val context = context ?: return
        MediaScannerConnection.scanFile(context, arrayOf(localUri), arrayOf("video/mp4")) { _, uri ->
            Handler(Looper.getMainLooper()).post {
                // uri is null when the scan produces no media entry, for example when no file
                // exists at localUri.
                if (uri == null) SmToast.showToast(context, "The video cannot be found") else block(uri)
            }
        }
    }

    private fun open(intent: Intent) {
        val context: Context = activity ?: return
        try {
            context.startActivity(intent)
            // Only a successful launch closes the dialog; after the not-installed toast it stays
            // open for another choice.
            dismissAllowingStateLoss()
        } catch (e: ActivityNotFoundException) {
            SmToast.showToast(context, "The app is not installed")
        }
    }

    companion object {
        /**
         * Package names that share passes to setPackage. WECHAT is used only as the fallback when
         * there is no link.
         */
        const val KUAISHOU = "com.smile.gifmaker"
        const val WECHAT = "com.tencent.mm"
        const val DOUYIN = "com.ss.android.ugc.aweme"
    }
}
