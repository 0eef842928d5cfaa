/*
 * Loads Android string-array resources into lists of Omen objects and hands each list to an
 * OmenListCallback on the calling thread before the loader returns. Each array is read once and
 * kept in a static SoftReference, so it is read from resources again only after the garbage
 * collector clears it or if the cached list is empty. The per-gan content has a single slot, keyed
 * by its resource id, so only one of the ten gan arrays is held at a time. Each public loader
 * builds Omens from a title array, then fills content and huajie by position only when the array
 * lengths match.
 */
package com.galbedex.photo.apis.calendar

import android.content.Context
import com.galbedex.photo.base.R
import com.galbedex.photo.base.util.CNCalendar
import com.galbedex.photo.cache.CalendarQuery
import com.galbedex.photo.lib.db.entity.Omen
import java.lang.ref.SoftReference
import java.util.Calendar
import org.joda.time.LocalDate

class CalendarCache {

    /**
     * All caches are companion-level, so they are shared by every caller in the process and
     * outlive any CalendarCache instance.
     */
    companion object Statics {
        // 静态缓存：每个数组单独缓存
        private var cacheContentList: SoftReference<List<String>>? = null
        // cacheContentList 对应的天干数组资源，不同天干不共用缓存
        private var cacheContentArrayRes: Int = 0
        /**
         * These five slots each hold exactly one fixed array, so unlike cacheContentList they need
         * no resource-id key.
         */
        private var cacheHuajieList: SoftReference<List<String>>? = null
        private var cacheTitleList: SoftReference<List<String>>? = null
        private var cacheZhangdouTitleList: SoftReference<List<String>>? = null
        private var cacheZhangdouContentList: SoftReference<List<String>>? = null
        private var cacheZhangdouHuajieList: SoftReference<List<String>>? = null

        // Omens 数据加载器

        private fun loadTitles(context: Context): List<String>? {
            // A hit needs the reference to be set, not yet cleared by GC, and non-empty, so an
            // empty resource array is re-read on every call.
            if (cacheTitleList != null && cacheTitleList?.get() != null && cacheTitleList?.get()
                    ?.isNotEmpty() == true
            ) return cacheTitleList!!.get()
            val res = context.resources.getStringArray(R.array.title)
            val list = res.toList()
            cacheTitleList = SoftReference(list)
            return list
        }

        private fun loadHuajie(context: Context): List<String>? {
            if (cacheHuajieList != null && cacheHuajieList?.get() != null && cacheHuajieList?.get()
                    ?.isNotEmpty() == true
            ) return cacheHuajieList!!.get()
            val res = context.resources.getStringArray(R.array.huajie)
            val list = res.toList()
            cacheHuajieList = SoftReference(list)
            return list
        }

        private fun loadZhangdouTitles(context: Context): List<String>? {
            if (cacheZhangdouTitleList != null && cacheZhangdouTitleList?.get() != null && cacheZhangdouTitleList?.get()
                    ?.isNotEmpty() == true
            ) return cacheZhangdouTitleList!!.get()
            val res = context.resources.getStringArray(R.array.zhangdouTitle)
            val list = res.toList()
            cacheZhangdouTitleList = SoftReference(list)
            return list
        }

        private fun loadZhangdouContent(context: Context): List<String>? {
            if (cacheZhangdouContentList != null && cacheZhangdouContentList?.get() != null && cacheZhangdouContentList?.get()
                    ?.isNotEmpty() == true
            ) return cacheZhangdouContentList!!.get()
            val res = context.resources.getStringArray(R.array.zhangdouContent)
            val list = res.toList()
            cacheZhangdouContentList = SoftReference(list)
            return list
        }

        private fun loadZhangdouHuajie(context: Context): List<String>? {
            if (cacheZhangdouHuajieList != null && cacheZhangdouHuajieList?.get() != null && cacheZhangdouHuajieList?.get()
                    ?.isNotEmpty() == true
            ) return cacheZhangdouHuajieList!!.get()
            val res = context.resources.getStringArray(R.array.zhangdouHuajie)
            val list = res.toList()
            cacheZhangdouHuajieList = SoftReference(list)
            return list
        }

        private fun loadGanContentByIndex(context: Context, index: Int): List<String>? {
            val arrayRes = getGanArrayRes(index)
            // The id check keeps one gan's content from being served for another: index 3 twice
            // reuses the cached ding list, but index 3 then 4 replaces it with the wu list.
            if (cacheContentArrayRes == arrayRes && cacheContentList != null && cacheContentList?.get() != null && cacheContentList?.get()
                    ?.isNotEmpty() == true
            ) return cacheContentList!!.get()
            val res = context.resources.getStringArray(arrayRes)
            val list = res.toList()
            cacheContentList = SoftReference(list)
            cacheContentArrayRes = arrayRes
            return list
        }

        private fun loadGanContentByName(context: Context, gan: String): List<String>? {
            // 使用 cacheContentList 进行缓存
            val arrayRes = getGanArrayResFromChar(gan)
            // This shares the slot and key with loadGanContentByIndex, so "丙" followed by index 2
            // both resolve to R.array.bing and the second call is a cache hit.
            if (cacheContentArrayRes == arrayRes && cacheContentList != null && cacheContentList?.get() != null && cacheContentList?.get()
                    ?.isNotEmpty() == true
            ) return cacheContentList!!.get()

            // 将字符串格式的天干转换为资源ID
            val res = context.resources.getStringArray(arrayRes)
            val list = res.toList()
            cacheContentList = SoftReference(list)
            cacheContentArrayRes = arrayRes
            return list
        }

        // 天干数组资源映射
        private fun getGanArrayRes(gan: Int): Int = when (gan) {
            // Any index outside 0 to 9 falls back to R.array.jia rather than failing.
            0 -> R.array.jia
            1 -> R.array.yi
            2 -> R.array.bing
            3 -> R.array.ding
            4 -> R.array.wu
            5 -> R.array.ji
            6 -> R.array.geng
            7 -> R.array.xin
            8 -> R.array.ren
            9 -> R.array.gui
            else -> R.array.jia
        }

        // 将字符串格式的天干转换为资源ID
        private fun getGanArrayResFromChar(gan: String): Int = when {
            // The checks run in this order and the first match wins, so a string containing both 癸
            // and 甲 maps to R.array.jia; a string containing none of the ten also falls back to
            // jia.
            gan.contains("甲") -> R.array.jia
            gan.contains("乙") -> R.array.yi
            gan.contains("丙") -> R.array.bing
            gan.contains("丁") -> R.array.ding
            gan.contains("戊") -> R.array.wu
            gan.contains("己") -> R.array.ji
            gan.contains("庚") -> R.array.geng
            gan.contains("辛") -> R.array.xin
            gan.contains("壬") -> R.array.ren
            gan.contains("癸") -> R.array.gui
            else -> R.array.jia
        }

        fun loadOmensByGan(context: Context, gan: String, callback: OmenListCallback) {
            val titles = loadTitles(context)
            val huajies = loadHuajie(context)
            val omens = ArrayList<Omen>()
            titles?.forEach { title -> omens.add(Omen(title)) }
            val contents = loadGanContentByName(context, gan)
            // Content and huajie are copied by position only when content has exactly as many
            // entries as there are titles; on any mismatch the omens carry titles alone.
            if (contents != null && contents.size == omens.size) for (i in contents.indices) {
                omens[i].content = contents[i]; omens[i].huajie = huajies?.get(i)
            }
            // The callback is always called, receiving an empty list when no titles were loaded.
            callback.onOmensLoaded(omens)
        }

        fun loadOmensByDate(context: Context, date: LocalDate, cb: OmenListCallback?) {
            val titles = loadTitles(context)
            val huajies = loadHuajie(context)
            val omens = ArrayList<Omen>()
            titles?.forEach { t -> omens.add(Omen(t)) }

            // Joda's LocalDate.toDate gives midnight of that date in the default time zone, which
            // CNCalendar then reads through this Calendar.
            val calendar = Calendar.getInstance()
            calendar.time = date.toDate()

            // 获取天干索引：使用 CNCalendar 计算六十甲子索引的天干部分
            // 六十甲子索引 % 10 可以得到天干索引 0-9
            val index = CNCalendar(calendar).getDayIndexFromJiazi2() % 10

            // The jiazi day index modulo 10 selects the content array; a day index of 23, for
            // example, gives 3 and so R.array.ding.
            val contents = loadGanContentByIndex(context, index)
            if (contents != null && contents.size == omens.size) for (i in contents.indices) {
                omens[i].content = contents[i]; omens[i].huajie = huajies?.get(i)
            }
            // The callback is optional here; when it is null the built list is simply discarded.
            cb?.onOmensLoaded(omens)
        }

        fun loadZhangdouOmens(context: Context, cb: OmenListCallback?) {
            val titles = loadZhangdouTitles(context)
            val huajies = loadZhangdouHuajie(context)
            val omens = ArrayList<Omen>()
            titles?.forEach { t -> omens.add(Omen(t)) }
            // These omens use no per-gan content, so content is set to an empty string; huajie is
            // attached only when its length equals the title count.
            if (huajies != null && huajies.size == omens.size) for (i in huajies.indices) {
                omens[i].content = ""; omens[i].huajie = huajies[i]
            }
            cb?.onOmensLoaded(omens)
        }

        private fun loadWithHelper(
            context: Context,
            date: LocalDate,
            helper: CalendarQuery,
            callback: OldCalendarUtil.AlmanacListener
        ) {
        }
    }

    /**
     * Being a fun interface, this can be passed as a Kotlin lambda.
     */
    fun interface OmenListCallback {
        /**
         * The loaders shown here always pass a non-null list, though it may be empty.
         */
        fun onOmensLoaded(data: ArrayList<Omen>?)
    }
}
