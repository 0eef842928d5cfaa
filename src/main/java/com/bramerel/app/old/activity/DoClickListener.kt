package com.bramerel.app.old.activity

import android.view.View
import com.galbedex.photo.base.router.ActivityRouter
import com.galbedex.photo.base.router.RouterUrl
import com.galbedex.photo.lib.db.entity.ShowJson
import com.galbedex.photo.lib.net.analyze.SmClickAgent

/**
 * "Make the same": opens the make screen with the template (vid) the work was made from.
 */
class DoClickListener(private val item: ShowJson) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = v?.context ?: return
        val vid = item.vid ?: return
        SmClickAgent.onEvent(context, "video_show_do", "作品秀做同款")
        val params: MutableMap<String, String> = LinkedHashMap()
        params["vid"] = vid.toString()
        ActivityRouter.startActivity(context, RouterUrl.get().ACTIVITY_UPLOAD_MAKE, params)
    }
}
