/*
 * Handles a YellowMainAdJson result. When hl carries a non-empty zcqszljstr JSON string, the
 * callback parses it into hl.zcqszList before passing the object on. On success and on error it
 * first releases the CalendarQuery, then gives the optional listener either the result or null.
 */
package com.galbedex.photo.apis.calendar

import android.text.TextUtils

import com.galbedex.photo.base.model.net.callback.ResultUICallback
import com.galbedex.photo.cache.CalendarQuery
import com.galbedex.photo.common.GsonSingleton
import com.galbedex.photo.lib.common.util.StringUtil
import com.galbedex.photo.lib.db.entity.AlmanacDetailJson
import com.galbedex.photo.lib.db.entity.YellowMainAdJson

import com.orhanobut.logger.Logger

class AlmanacResultCallback(private val query: CalendarQuery, private val listener:OldCalendarUtil.AlmanacListener?): ResultUICallback<YellowMainAdJson>() {

    override fun onNext(t: YellowMainAdJson) {
        super.onNext(t)
        // When hl is null the safe call yields null, which TextUtils.isEmpty treats as empty, so
        // the parsing block is skipped.
        if (!TextUtils.isEmpty(t.hl?.zcqszljstr)){
            t.hl?.zcqszList = GsonSingleton.getInstance()
                .fromJson<List<AlmanacDetailJson?>?>(t.hl?.zcqszljstr, AlmanacDetailListToken().type)
            Logger.d(StringUtil.decodeUnicode(t.hl?.zcqszljstr))
        }
        query.release()
        listener?.run { onResult(t) }
    }

    override fun onError(t: Throwable) {
        super.onError(t)
        query.release()
        listener?.run { onResult(null) }
    }

}
