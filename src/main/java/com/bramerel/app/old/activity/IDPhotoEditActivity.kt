package com.bramerel.app.old.activity

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.bramerel.app.old.fragment.IDPhotoMeiyanFragment
import com.bramerel.app.old.idphoto.IDPhotoImages
import com.bramerel.app.old.idphoto.IDPhotoSize
import com.galbedex.photo.base.mvvm.BaseViewModel
import com.galbedex.photo.base.mvvm.view.BaseVmActivity
import com.galbedex.photo.base.router.ActivityRouter
import com.galbedex.photo.base.router.RouterUrl
import com.jaldalin.app.wrather.R
import com.jaldalin.app.wrather.databinding.ActivityIdPhotoEditBinding
import com.jaldalin.app.wrather.databinding.DialogManyFaceBinding
import com.jaldalin.app.wrather.databinding.DialogNoFaceBinding

/**
 * The taken or picked photo cut to the chosen size around the face, with the beauty panel below.
 * A photo without a face, or with several, gets a dialog first.
 */
class IDPhotoEditActivity : BaseVmActivity<ActivityIdPhotoEditBinding, BaseViewModel>() {
    /** The photo cut to the size, before the beauty effects. */
    private var cut: Bitmap? = null
    /** The photo with the beauty effects. */
    private var edited: Bitmap? = null
    var faceDialog: Dialog? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_id_photo_edit
    }

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        val size = IDPhotoSize.selected
        getSmToolbar().setToolBarTitle(size.name)
        mBinding.tvTop.text = size.name
        mBinding.tvBot.text = "${size.mmWidth}mm"
        mBinding.tvLeft.text = "${size.mmHeight}mm"
        mBinding.tvRight.text = size.pxLabel
        size.shape(mBinding.ivRaw, mBinding.ivReview)
        val raw = IDPhotoSize.rawPhoto
        if (raw == null) {
            finish()
            return
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, IDPhotoMeiyanFragment())
                    .commit()
        }
        val faces = IDPhotoImages.findFaces(raw)
        showCut(IDPhotoImages.cutToSize(raw, size, faces.mid))
        when {
            faces.count == 0 -> showNoFace()
            faces.count > 1 -> showManyFace()
        }
    }

    private fun showCut(photo: Bitmap) {
        cut = photo
        edited = photo
        mBinding.ivRaw.setImageBitmap(photo)
        mBinding.ivReview.setImageBitmap(photo)
        showOriginal(false)
    }

    /** No face: the photo cannot be used, so the dialog leads back to choosing one. */
    private fun showNoFace() {
        val binding = DialogNoFaceBinding.inflate(layoutInflater)
        faceDialog = AlertDialog.Builder(this)
                .setView(binding.root)
                .setTitle("未检测到人脸")
                .setMessage("请选择一张正面、清晰、只有一人的照片")
                .setCancelable(false)
                .setPositiveButton("重新选择") { _, _ -> finish() }
                .show()
    }

    /** Several faces: choose again, or go on with the face found first. */
    private fun showManyFace() {
        val binding = DialogManyFaceBinding.inflate(layoutInflater)
        val dialog = Dialog(this, R.style.dialog)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        binding.tvTitle.text = "检测到多张人脸"
        binding.tvContent.text = "证件照只能有一人，建议重新选择照片"
        binding.tvLeft.text = "重新选择"
        binding.tvRight.text = "继续"
        binding.tvLeft.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        binding.tvRight.setOnClickListener { dialog.dismiss() }
        dialog.show()
        faceDialog = dialog
    }

    fun applyBeauty(whiten: Int, bright: Int) {
        val photo = cut ?: return
        val result = if (whiten == 0 && bright == 0) photo else IDPhotoImages.beautify(photo, whiten, bright)
        edited = result
        mBinding.ivReview.setImageBitmap(result)
    }

    /** Shows the photo as cut (true) or with the effects (false). */
    fun showOriginal(original: Boolean) {
        mBinding.ivRaw.visibility = if (original) View.VISIBLE else View.INVISIBLE
        mBinding.ivReview.visibility = if (original) View.INVISIBLE else View.VISIBLE
    }

    fun next() {
        val photo = edited ?: return
        IDPhotoSize.editedPhoto = photo
        ActivityRouter.startActivity(this, RouterUrl.get().ACTIVITY_ID_PHOTO_EDIT_BG)
    }
}
