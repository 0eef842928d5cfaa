package com.bramerel.app.old.activity

import android.graphics.Point
import android.graphics.SurfaceTexture
import android.view.Gravity
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.galbedex.photo.common.ISmMediaPlayer
import com.jaldalin.media.player.SimpleMediaListener
import com.jaldalin.media.player.SmIjkMediaPlayer
import com.jaldalin.media.player.widget.SmVcResizeTextureView

/**
 * Plays videourl in a loop in container, over its cover: a new player renders into a texture view
 * put in container, loadingBar shows until the first frame, which hides the cover (shown again
 * when the surface goes). A tap on container pauses or resumes; onTap hears whether it paused. The
 * player pauses and resumes with owner and is released when owner is destroyed.
 */
fun playOverCover(owner: LifecycleOwner, container: FrameLayout, cover: ImageView, loadingBar: View,
                  videourl: String, onTap: (Boolean) -> Unit = {}): ISmMediaPlayer {
    val player = SmIjkMediaPlayer(container.context)
    player.isLoop = true
    loadingBar.visibility = View.VISIBLE
    val textureView = SmVcResizeTextureView(container.context)
    player.setMediaListener(object : SimpleMediaListener() {
        override fun onPrepared(sm: ISmMediaPlayer?) {
            textureView.setVideoSize(Point(sm?.videoWidth ?: 0, sm?.videoHeight ?: 0))
            sm?.start()
        }

        override fun onFirstFrameStart() {
            loadingBar.visibility = View.GONE
            cover.visibility = View.GONE
        }

        override fun onError(errorCode: Int): Boolean {
            loadingBar.visibility = View.GONE
            return true
        }
    })
    textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            player.setSurface(Surface(surface))
            if (player.playerState == ISmMediaPlayer.PlayerState.IDLE) {
                player.setDataSource(videourl)
                player.prepare()
            }
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            cover.visibility = View.VISIBLE
            return true
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        }
    }
    container.removeAllViews()
    container.addView(
        textureView,
        FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            .apply { gravity = Gravity.CENTER }
    )
    container.setOnClickListener {
        val pause = player.isPlaying
        if (pause) player.pause() else player.resume()
        onTap(pause)
    }
    owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_PAUSE -> player.pause()
            Lifecycle.Event.ON_RESUME -> player.resume()
            Lifecycle.Event.ON_DESTROY -> {
                player.stop()
                player.release()
            }
            else -> {}
        }
    })
    return player
}
