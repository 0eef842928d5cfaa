package com.bramerel.app.old.activity

import android.view.View
import com.bramerel.app.old.dialog.ShareDialog
import com.galbedex.photo.lib.db.entity.ShowJson
import com.galbedex.photo.lib.net.analyze.SmClickAgent

/**
 * Share on a works-show page: opens the share dialog, whose save action downloads the work's video
 * through the page's adapter.
 */
class ShareClickListener(
    private val adapter: ShowScrollVideoActivity.ScrollAdapter,
    private val item: ShowJson
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = v?.context as? ShowScrollVideoActivity ?: return
        SmClickAgent.onEvent(activity, "video_show_share", "作品秀分享")
        val dialog = ShareDialog(item) { adapter.downloadVideo(item) }
        activity.dialogShowShare = dialog
        dialog.show(activity.supportFragmentManager, "ShareDialog")
    }
}
