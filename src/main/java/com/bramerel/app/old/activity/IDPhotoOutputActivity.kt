/*
 * Takes the final photo from IDPhotoSize.finalPhoto and scales it to the size's pixel dimensions
 * when they differ. The photo is then compressed once to a quality-100 JPEG. Those bytes give the
 * file-size label and are what every save writes. On Android 10 and later, save() writes through
 * MediaStore under Pictures/IDPhoto. Before that, it writes a file in the public Pictures folder
 * and requests a media scan. A successful save records savedUri and shows the success dialog, and
 * any exception shows a failure toast.
 */
package com.bramerel.app.old.activity

import android.app.Dialog
import android.content.ContentValues
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import com.bramerel.app.old.idphoto.IDPhotoSize
import com.galbedex.photo.base.mvvm.BaseViewModel
import com.galbedex.photo.base.mvvm.view.BaseVmActivity
import com.jaldalin.app.wrather.R
import com.jaldalin.app.wrather.databinding.ActivityIdPhotoOutputBinding
import com.jaldalin.app.wrather.databinding.DialogSaveSuccessBinding
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * The finished photo at the size's pixels, with its details; "save" puts it in the gallery as a
 * JPEG and shows dialog_save_success.
 */
class IDPhotoOutputActivity : BaseVmActivity<ActivityIdPhotoOutputBinding, BaseViewModel>() {
    companion object {
        /**
         * The folder name under Pictures on both save paths.
         */
        const val ALBUM = "IDPhoto"
    }

    private var photo: Bitmap? = null
    /**
     * Compressed once during setup, so repeated saves write identical bytes.
     */
    private var jpeg: ByteArray? = null
    /** Where the last save went. */
    var savedUri: Uri? = null
    var saveDialog: Dialog? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_id_photo_output
    }

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        val finished = IDPhotoSize.finalPhoto
        if (finished == null) {
            finish()
            return
        }
        val size = IDPhotoSize.selected
        val output = if (finished.width == size.pxWidth && finished.height == size.pxHeight) finished
        else Bitmap.createScaledBitmap(finished, size.pxWidth, size.pxHeight, true)
        photo = output
        val bytes = ByteArrayOutputStream().use {
            output.compress(Bitmap.CompressFormat.JPEG, 100, it)
            it.toByteArray()
        }
        jpeg = bytes
        getSmToolbar().setToolBarTitle(size.name)
        mBinding.ivResult.setImageBitmap(output)
        mBinding.ivBig.setImageBitmap(output)
        mBinding.tvSizeCun.text = size.name
        mBinding.tvSizeNum.text = size.mmLabel
        mBinding.tvPxNum.text = size.pxLabel
        mBinding.tvDpiNum.text = "${IDPhotoSize.DPI}dpi"
        // Rounds up to whole kilobytes: 1 byte gives 1KB, 1024 bytes give 1KB, and 1025 bytes give
        // 2KB.
        mBinding.tvKbNum.text = "${(bytes.size + 1023) / 1024}KB"
        mBinding.tvGeshiNum.text = "JPG"
        mBinding.btnSave.setOnClickListener {
            save()
        }
    }

    fun save() {
        val bytes = jpeg ?: return
        // The name comes from the current time, so saving twice usually makes two pictures.
        val name = "idphoto_${System.currentTimeMillis()}.jpg"
        try {
            // Android 10 and later: MediaStore files the picture by its relative path.
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DISPLAY_NAME, name)
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + ALBUM)
                // A null insert or a null stream becomes an exception, so the catch shows the
                // failure toast.
                val inserted = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                        ?: throw IllegalStateException("gallery refused the photo")
                contentResolver.openOutputStream(inserted)?.use { it.write(bytes) }
                        ?: throw IllegalStateException("gallery gave no stream")
                inserted
            } else {
                @Suppress("DEPRECATION")
                val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ALBUM)
                // The mkdirs result is ignored. If the folder is missing, the stream throws and
                // the catch handles it.
                dir.mkdirs()
                val file = File(dir, name)
                FileOutputStream(file).use { it.write(bytes) }
                // The scan makes the file visible to the gallery. Its completion is not awaited.
                MediaScannerConnection.scanFile(this, arrayOf(file.absolutePath), arrayOf("image/jpeg"), null)
                Uri.fromFile(file)
            }
            savedUri = uri
            showSaveSuccess()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show()
        }
    }

    private fun showSaveSuccess() {
        val binding = DialogSaveSuccessBinding.inflate(layoutInflater)
        val dialog = Dialog(this, R.style.dialog)
        dialog.setContentView(binding.root)
        binding.textA.text = "保存成功"
        binding.textB.text = "证件照已保存到相册"
        binding.textC.text = "继续制作"
        binding.textD.text = "好的"
        // "Continue" closes both the dialog and this screen. The other button only closes the
        // dialog.
        binding.textC.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        binding.textD.setOnClickListener { dialog.dismiss() }
        dialog.show()
        saveDialog = dialog
    }
}
