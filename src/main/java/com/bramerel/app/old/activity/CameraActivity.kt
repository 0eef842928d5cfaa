/*
 * Control starts at the texture's surface callback, which calls openCamera. openCamera either asks
 * for the camera permission or opens the camera chosen by cameraId, then rotates, sizes and starts
 * the preview. The first tap on btnOK shoots: takePicture turns the JPEG upright into shot and
 * closes the camera. Once shot is set, btnOK passes it through IDPhotoSize.rawPhoto to the editor.
 * onResume and onPause reopen and close the camera, and a set shot stops the reopening. Gallery
 * picks arrive in onGetPhoto and reach the editor the same way.
 */
package com.bramerel.app.old.activity

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Bundle
import android.view.TextureView
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bramerel.app.old.idphoto.IDPhotoSize
import com.galbedex.photo.base.mvvm.BaseViewModel
import com.galbedex.photo.base.mvvm.view.BaseVmActivity
import com.galbedex.photo.base.router.ActivityRouter
import com.galbedex.photo.base.router.RouterUrl
import com.jaldalin.app.wrather.R
import com.jaldalin.app.wrather.databinding.ActivityCameraBinding

/**
 * Camera preview and capture through the platform camera API. The shot shows in ivResult; btnOK
 * then hands it on to the editor. btnChange switches between back and front camera, btnAlbum
 * picks a photo from the gallery instead.
 */
@Suppress("DEPRECATION")
class CameraActivity : BaseVmActivity<ActivityCameraBinding, BaseViewModel>() {
    companion object {
        private const val REQUEST_CAMERA = 0x6C01
    }

    /**
     * Null whenever no camera is held. openCamera returns early while it is set, so closeCamera
     * must run before switching cameras.
     */
    private var camera: Camera? = null
    private var cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT
    private var shot: Bitmap? = null
    /**
     * Set after a refused request, so that each resume does not ask again. A later grant clears
     * it.
     */
    private var permissionDenied = false

    override fun getLayoutId(): Int {
        return R.layout.activity_camera
    }

    override fun onPreSetContentView() {
        setNeedTakePhoto(true)
    }

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        // With fewer than two cameras, id 0 is the only one, whichever way it faces.
        if (Camera.getNumberOfCameras() < 2) {
            cameraId = 0
        }
        mBinding.tvTitle.text = IDPhotoSize.selected.name
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.btnAlbum.setOnClickListener {
            getTakePhotoHandler().onPickFromGallery(null)
        }
        mBinding.btnChange.setOnClickListener {
            // Switches only when a second camera exists. The camera is closed first because
            // openCamera does nothing while one is held.
            if (Camera.getNumberOfCameras() > 1) {
                cameraId = if (cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) Camera.CameraInfo.CAMERA_FACING_BACK else Camera.CameraInfo.CAMERA_FACING_FRONT
                closeCamera()
                showPreview()
            }
        }
        mBinding.btnOK.setOnClickListener {
            // The same button shoots first, then confirms the kept shot.
            val photo = shot
            if (photo == null) {
                takePicture()
            } else {
                openEditor(photo)
            }
        }
        mBinding.textureView2.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                openCamera()
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            }

            // Returning true lets the texture view release the surface itself.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                closeCamera()
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The surface can outlive a pause, and then its available callback does not fire again, so
        // the camera is reopened here. It is not reopened over a shot that is being shown.
        if (mBinding.textureView2.isAvailable && shot == null) {
            openCamera()
        }
    }

    override fun onPause() {
        closeCamera()
        super.onPause()
    }

    private fun openCamera() {
        if (camera != null) {
            return
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (!permissionDenied) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
            }
            return
        }
        // With no surface yet, the surface-available callback calls this again later.
        val texture = mBinding.textureView2.surfaceTexture ?: return
        try {
            val opened = Camera.open(cameraId)
            camera = opened
            val info = Camera.CameraInfo()
            Camera.getCameraInfo(cameraId, info)
            opened.setDisplayOrientation(displayRotation(info))
            opened.parameters?.previewSize?.let { size ->
                // Preview sizes are given in landscape; the screen is portrait.
                mBinding.textureView2.setAspectRatio(size.height, size.width)
            }
            opened.setPreviewTexture(texture)
            opened.startPreview()
        } catch (e: Exception) {
            e.printStackTrace()
            closeCamera()
        }
    }

    private fun closeCamera() {
        camera?.let {
            it.stopPreview()
            it.release()
        }
        camera = null
    }

    /**
     * Front camera: the sensor angle is mirrored, so 270 gives (360 - 270) % 360 = 90. Back
     * camera: 90 stays 90. The outer % 360 turns an angle of 0 into 0 rather than 360.
     */
    private fun displayRotation(info: Camera.CameraInfo): Int {
        return if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            (360 - info.orientation % 360) % 360
        } else {
            info.orientation % 360
        }
    }

    private fun showPreview() {
        shot = null
        mBinding.ivResult.visibility = View.GONE
        mBinding.textureView2.visibility = View.VISIBLE
        if (mBinding.textureView2.isAvailable) {
            openCamera()
        }
    }

    private fun takePicture() {
        // With no open camera, the tap does nothing.
        val current = camera ?: return
        current.takePicture(null, null, Camera.PictureCallback { data, _ ->
            if (data == null) {
                return@PictureCallback
            }
            // Undecodable data drops the shot, so shot stays null and btnOK shoots again.
            val raw = BitmapFactory.decodeByteArray(data, 0, data.size) ?: return@PictureCallback
            val info = Camera.CameraInfo()
            Camera.getCameraInfo(cameraId, info)
            // The picture comes in the sensor's orientation: turn it upright, and mirror the front
            // camera so it looks like the preview.
            val matrix = Matrix()
            // Example: a back sensor at 90 degrees turns a 4000x3000 picture into 3000x4000.
            matrix.postRotate(info.orientation.toFloat())
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                matrix.postScale(-1f, 1f)
            }
            val photo = Bitmap.createBitmap(raw, 0, 0, raw.width, raw.height, matrix, true)
            shot = photo
            // The camera is released as soon as the shot is kept.
            closeCamera()
            mBinding.ivResult.setImageBitmap(photo)
            mBinding.ivResult.visibility = View.VISIBLE
        })
    }

    private fun openEditor(photo: Bitmap) {
        // The bitmap travels through the shared IDPhotoSize holder, not the intent. This screen
        // finishes, so going back from the editor skips it.
        IDPhotoSize.rawPhoto = photo
        ActivityRouter.startActivity(this, RouterUrl.get().ACTIVITY_ID_PHOTO_EDIT)
        finish()
    }

    override fun onGetPhoto(photoStr: List<String>) {
        if (photoStr.isEmpty()) {
            return
        }
        // Only the first path is used, and an undecodable file does nothing.
        BitmapFactory.decodeFile(photoStr[0])?.let { openEditor(it) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result, as when the request is cancelled, counts as a denial.
        if (requestCode == REQUEST_CAMERA && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            permissionDenied = false
            openCamera()
        } else if (requestCode == REQUEST_CAMERA) {
            permissionDenied = true
        }
    }
}
