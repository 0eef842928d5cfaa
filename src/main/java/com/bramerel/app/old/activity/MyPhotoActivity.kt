package com.bramerel.app.old.activity

import android.os.Bundle
import com.galbedex.photo.base.mvvm.BaseViewModel
import com.galbedex.photo.base.mvvm.view.BaseVmActivity
import com.bramerel.app.old.fragment.AlbumMyVideoFragment
import com.jaldalin.app.wrather.R
import com.jaldalin.app.wrather.databinding.ActivityMyPhotoBinding

/**
 * "My videos": holds the user's order list (AlbumMyVideoFragment) of the order type given as the
 * extra or link query "type" (0 when none is given).
 */
class MyPhotoActivity : BaseVmActivity<ActivityMyPhotoBinding, BaseViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_my_photo
    }

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        getSmToolbar().setToolBarTitle("My videos")
        if (savedInstanceState != null) return
        val type = (intent.getStringExtra("type") ?: intent.data?.getQueryParameter("type"))?.toIntOrNull() ?: 0
        supportFragmentManager.beginTransaction()
            .replace(R.id.flContainer, AlbumMyVideoFragment.newInstance(type))
            .commit()
    }
}
