/*
 * Shows IDPhotoSize.selected's name, mm and px labels and the DPI, and gets a photo for it. The
 * camera button opens the camera route, and the album button opens the gallery picker through the
 * take-photo handler enabled in onPreSetContentView. onGetPhoto decodes the first returned path
 * and stores the bitmap in IDPhotoSize.rawPhoto before opening the edit route.
 */
package com.bramerel.app.old.activity

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import com.bramerel.app.old.idphoto.IDPhotoSize
import com.galbedex.photo.base.mvvm.BaseViewModel
import com.galbedex.photo.base.mvvm.view.BaseVmActivity
import com.galbedex.photo.base.router.ActivityRouter
import com.galbedex.photo.base.router.RouterUrl
import com.jaldalin.app.wrather.R
import com.jaldalin.app.wrather.databinding.ActivitySelectPhotoBinding

/**
 * Shows the size chosen in the tools tab and gets the photo for it: taken with the camera screen
 * or picked from the gallery. The photo goes on to the editor.
 */
class SelectPhotoActivity : BaseVmActivity<ActivitySelectPhotoBinding, BaseViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_select_photo
    }

    override fun onPreSetContentView() {
        setNeedTakePhoto(true)
    }

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        val size = IDPhotoSize.selected
        getSmToolbar().setToolBarTitle(size.name)
        mBinding.tvGuige.text = size.name
        mBinding.tvSize.text = size.mmLabel
        mBinding.tvPx.text = size.pxLabel
        mBinding.tvDpi.text = "${IDPhotoSize.DPI}dpi"
        mBinding.btnCamera.setOnClickListener {
            ActivityRouter.startActivity(this, RouterUrl.get().ACTIVITY_CAMERA)
        }
        mBinding.btnAlbum.setOnClickListener {
            getTakePhotoHandler().onPickFromGallery(null)
        }
    }

    override fun onGetPhoto(photoStr: List<String>) {
        // An empty list of paths does nothing.
        if (photoStr.isEmpty()) {
            return
        }
        // Only the first path is used; a file that cannot be decoded ends the flow silently and
        // the editor is not opened.
        val bitmap = BitmapFactory.decodeFile(photoStr[0]) ?: return
        IDPhotoSize.rawPhoto = bitmap
        ActivityRouter.startActivity(this, RouterUrl.get().ACTIVITY_ID_PHOTO_EDIT)
    }
}
