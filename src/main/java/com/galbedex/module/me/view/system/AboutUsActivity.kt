package com.galbedex.module.me.view.system

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galbedex.module.me.R
import com.galbedex.photo.base.model.net.SmHttpClient
import com.galbedex.photo.base.presenter.BasePresenter
import com.galbedex.photo.base.router.ActivityRouter
import com.galbedex.photo.base.router.RouterUrl
import com.galbedex.photo.base.util.SmCompat
import com.galbedex.photo.base.views.base.BaseActivity
import com.galbedex.photo.base.views.impl.IBaseView
import com.galbedex.photo.base.views.widget.dialog.SmDefaultDialog
import com.galbedex.photo.base.views.widget.dialog.SocialShareDialog
import com.galbedex.photo.base.views.widget.rv.RecyclerViewItemDecoration
import com.galbedex.photo.common.apis.ApiManager
import com.galbedex.photo.common.apis.ISmUpdate
import com.galbedex.photo.lib.common.util.AppUtil

class AboutUsActivity : BaseActivity<BasePresenter<IBaseView>>() {

    private var backBtn: AppCompatImageView? = null
    private var listView: RecyclerView? = null
    private var titleText: TextView? = null

    /**
     * The dialog is built on first access, which happens in init when the adapter is set up.
     */
    private val sharePopupWindow: SocialShareDialog by lazy {
        SocialShareDialog(this)
    }

    private fun init() {
        backBtn = findViewById(R.id.toolbar_left_ib)
        titleText = findViewById(R.id.tv_topbar_title)
        // titleText is asserted non-null here, so the layout must contain tv_topbar_title or this
        // line throws.
        titleText!!.text = resources.getString(R.string.about_us_title)
        findViewById<View>(R.id.toolbar_right_ib)?.visibility = View.GONE
        listView = findViewById(R.id.about_list)
        listView?.layoutManager = LinearLayoutManager(this)
        listView?.setHasFixedSize(true)
        listView?.setNestedScrollingEnabled(false)
        listView?.addItemDecoration(RecyclerViewItemDecoration(this, RecyclerViewItemDecoration.LINE_HORIZONTAL, R.color.line_dd, 1))
        val mVersionName = findViewById<TextView>(R.id.tv_version_name)!!
        val versionFormat = resources.getString(R.string.version_name)
        // When the version name is null or empty, the version view keeps its layout text;
        // otherwise the name is put into the version_name format string.
        if (!TextUtils.isEmpty(AppUtil.getAppVersionName(this))) {
            mVersionName.text = String.format(versionFormat, AppUtil.getAppVersionName(this))
        }
        initVersionUpdateInfo()

        val mAdapter = AboutItemAdapter(this, getDataSource(false))
        mAdapter.sharePopupWindow = sharePopupWindow
        listView!!.adapter = mAdapter
    }

    private fun initVersionUpdateInfo() {
    }

    /**
     * This must run after init, because backBtn is looked up only in init and is asserted non-null
     * here.
     */
    private fun setListener() {
        backBtn!!.setOnClickListener { finish() }
        val tvCopyRight = findViewById<TextView>(R.id.about_copy_right)!!
        tvCopyRight.text = SmCompat.getCopyright(this)
        tvCopyRight.setOnClickListener { Toast.makeText(this, SmHttpClient.getChannel(this), Toast.LENGTH_SHORT).show() }
    }

    //展示data
    fun getDataSource(isOlder: Boolean): List<Map<String, Any>> {
        // Each entry holds "item" as its title, an optional "content" subtitle and "index" as an
        // Int that picks the click action. The list order is the display order, so the rows show
        // indices 3, 4 and 5.
        val list = ArrayList<Map<String, Any>>()
        var map = HashMap<String, Any>()
        map["item"] = getString(R.string.user_tip)
        map["index"] = 3
        list.add(map)
        map = HashMap()
        map["item"] = getString(R.string.user_privacy_tip)
        map["index"] = 4
        list.add(map)
        map = HashMap()
        map["item"] = "注销账号"
        map["content"] = "注销后无法恢复，请谨慎操作"
        map["index"] = 5
        list.add(map)

        return list
    }


    override fun getLayoutId(): Int {
        return R.layout.about
    }

    /**
     * init runs before setListener because setListener relies on views that init finds.
     */
    override fun onSmViewCreated() {
        init()
        setListener()
    }


    /**
     * The adapter binds the list of maps by position and keeps a Context so it can build each
     * row's click listener.
     */
    class AboutItemAdapter(val context: Context,
                           val data: List<Map<String, Any>>) : RecyclerView.Adapter<AboutItemAdapter.ItemViewHolder>() {
        var sharePopupWindow: SocialShareDialog? = null

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            // A map without "item" fails the String cast. A missing "content" is allowed and sets
            // the subtitle text to null.
            val map = data[position]
            holder.textTv?.text = map["item"] as String
            holder.contentTv?.text = map["content"] as String?
            val index = if (map["index"] == null) -1 else map["index"] as Int
            // A new listener is set on every bind, so a recycled row never keeps the action of the
            // row it showed before.
            holder.itemView.setOnClickListener(ItemClickListener(context, index))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            // The row is inflated with attachToRoot false so that RecyclerView can attach it
            // itself.
            return ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.simple_list_item_1, parent, false))
        }

        class ItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
            val textTv = view.findViewById<TextView>(R.id.item_title)
            val badgeIv = view.findViewById<ImageView>(R.id.badge)
            val contentTv = view.findViewById<TextView>(R.id.content_tv)
        }

        /**
         * Each listener holds one row's index, and onClick branches on it. Indices 1, 2 and 6 run
         * only if the data source supplies them, and any other value, such as -1, does nothing.
         */
        inner class ItemClickListener
        /**
         *
         * index:
         * 1 = 版本更新
         * 2 = 版本评分
         * 3 = 软件使用协议
         * 4 = 隐私权限
         * 5 = 注销账号
         */
        constructor(val context: Context, val index: Int) : View.OnClickListener {
            override fun onClick(v: View?) {
                when (index) {
                    1 -> {
                        //版本更新
                        ApiManager.getInstance().getApi(context, ISmUpdate::class.java).checkUpgrade(context, false)
                    }
                    2 -> //版本评分
                        try {
                            // A market URI built from the package name asks a store app to open
                            // this app's details page.
                            val uri = Uri.parse("market://details?id=" + context.packageName)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            // NEW_TASK lets startActivity work even when the context is not an
                            // Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(intent)
                        } catch (e: Exception) {
                            // If no app handles the market link, startActivity throws, and this
                            // dialog, which has only a cancel button, says that no app store is
                            // available.
                            SmDefaultDialog.Builder(context).setMessage("您设备上没有应用市场，无法进行评价").showPositiveButton(false)
                                    .setNegativeButton("取消", null).show()
                        }

                    3 ->
                        //使用协议
                        ActivityRouter.startWebViewActivity(context, context.getString(R.string.shiyong_xieyi), SmCompat.getUserAgreement(context), "", -1)
                    4 ->
                        //隐私权限
                        ActivityRouter.startWebViewActivity(context, context.getString(R.string.yinsi_quanxian), SmCompat.getUserPrivacy(context), "", -1)
                    5 -> {
                        // This opens the account cancellation screen through the router's
                        // ACTIVITY_WRITE_OUT route.
                        ActivityRouter.startActivity(context, RouterUrl.get().ACTIVITY_WRITE_OUT)
                    }
                    6 -> {
                        InfoDialog(context).show()
                    }
                }
            }

        }
    }
}
