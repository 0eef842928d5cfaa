/*
 * showItems() builds the rows as string-and-action pairs and installs a new adapter for them. The
 * log-out row is added only while a user is signed in. Its action logs out and calls showItems()
 * again, so the list is rebuilt against the user state at that moment.
 */
package com.galbedex.module.me.view.system

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chenenyu.router.Router
import com.galbedex.module.me.R
import com.galbedex.module.me.databinding.ActivityPinganSettingBinding
import com.galbedex.photo.base.UserDataManager
import com.galbedex.photo.base.mvvm.BaseViewModel
import com.galbedex.photo.base.mvvm.view.BaseVmActivity
import com.galbedex.photo.base.router.RouterUrl

/**
 * The settings screen (route ACTIVITY_SYSTEM_SETTING): user info, about, and log out while signed in.
 */
class PinganSettingActivity : BaseVmActivity<ActivityPinganSettingBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_pingan_setting

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        // The title and back views are looked up with ?., so a layout without them leaves them
        // unset.
        findViewById<TextView>(R.id.tv_topbar_title)?.setText(R.string.setting_title)
        findViewById<View>(R.id.toolbar_left_ib)?.setOnClickListener { finish() }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        showItems()
    }

    private fun showItems() {
        val items = mutableListOf(
            R.string.setting_user_info to Runnable { Router.build(RouterUrl.get().ACTIVITY_USER_DATA).go(this) },
            R.string.about_us_title to Runnable { Router.build(RouterUrl.get().ACTIVITY_SYSTEM_ABOUT).go(this) })
        // The signed-in check runs at each rebuild, not only when the screen opens.
        if (UserDataManager.getInstance().userSystem != null) {
            items.add(R.string.setting_logout to Runnable {
                UserDataManager.getInstance().logout(null)
                showItems()
            })
        }
        // Each call creates a new adapter that holds that call's item list.
        mBinding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = items.size

            // The root of simple_list_item_1 is a TextView, which the cast in onBindViewHolder
            // relies on.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
                    .inflate(android.R.layout.simple_list_item_1, parent, false)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).setText(items[position].first)
                // The position is captured when the row is bound.
                holder.itemView.setOnClickListener { items[position].second.run() }
            }
        }
    }
}
