/*
 * The effect levels live in this fragment's own array, indexed by WHITEN and BRIGHT, and current
 * selects the entry that the seek bar and the number show and edit. Changes reach the photo only
 * through the hosting IDPhotoEditActivity: applyBeauty runs when the bar is released and on reset,
 * showOriginal runs while review is held, and next runs on the action. With any other host these
 * calls are skipped.
 */
package com.bramerel.app.old.fragment

import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramerel.app.old.activity.IDPhotoEditActivity
import com.galbedex.photo.base.mvvm.BaseViewModel
import com.galbedex.photo.base.mvvm.view.BaseVmFragment
import com.galbedex.photo.base.views.widget.rv.BaseRVAdapter
import com.galbedex.photo.base.views.widget.rv.SparseArrayViewHolder
import com.jaldalin.app.wrather.R
import com.jaldalin.app.wrather.databinding.FragmentIdphotoMeiyanBinding

/**
 * The beauty panel of the ID-photo editor: one level (0..100) per effect, set with the seek bar
 * for the effect chosen in the list. Reset puts every level back to 0, holding "review" shows the
 * photo without the effects, and the action goes on to the background screen.
 */
class IDPhotoMeiyanFragment : BaseVmFragment<FragmentIdphotoMeiyanBinding, BaseViewModel>() {
    companion object {
        const val WHITEN = 0
        const val BRIGHT = 1
    }

    /**
     * Index i matches both constant i and list entry i, so the order given to setData must stay
     * "美白" then "亮度".
     */
    val levels = intArrayOf(0, 0)
    var current = WHITEN

    inner class EffectAdapter : BaseRVAdapter<String>() {
        override fun getItemLayoutIds(viewType: Int): Int {
            return R.layout.item_idphoto_meiyan
        }

        override fun onBindItemViewHolder(holder: SparseArrayViewHolder, dataPos: Int, viewType: Int) {
            holder.setText(R.id.tvText, data[dataPos])
            holder.setTextColor(R.id.tvText, if (dataPos == current) Color.parseColor("#44A1FF") else Color.parseColor("#333333"))
            holder.itemView.setOnClickListener {
                current = dataPos
                showLevel()
                // Every row is redrawn so that the previously chosen effect loses its highlight.
                notifyDataSetChanged()
            }
        }
    }

    private val adapter = lazy { EffectAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.fragment_idphoto_meiyan
    }

    override fun onSmViewCreated(view: View) {
        mBinding.rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rv.adapter = adapter.value
        adapter.value.unShowFooterView()
        adapter.value.setData(listOf("美白", "亮度"))
        // The maximum is set before showLevel writes a stored level into the bar.
        mBinding.verticalSeekBar.max = 100
        showLevel()
        mBinding.verticalSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags write a level. Progress set by showLevel is not written back.
                if (fromUser) {
                    levels[current] = progress
                    mBinding.tvNum.text = progress.toString()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Both levels are applied together once, on release, and not at every step of the
                // drag. For example, dragging whiten to 40 applies (40, 0).
                editor()?.applyBeauty(levels[WHITEN], levels[BRIGHT])
            }
        })
        mBinding.tvReset.setOnClickListener {
            // Both levels are cleared and the photo is reset, whichever effect is chosen.
            levels.fill(0)
            showLevel()
            editor()?.applyBeauty(0, 0)
        }
        // Returning true keeps the gesture here, so the original stays shown for as long as the
        // finger is down.
        mBinding.tvReview.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> editor()?.showOriginal(true)
                // CANCEL restores the effects as well, so the original is not left showing when
                // the gesture is taken away.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    editor()?.showOriginal(false)
                    v.performClick()
                }
            }
            true
        }
        mBinding.tvAction.setOnClickListener {
            editor()?.next()
        }
    }

    private fun showLevel() {
        mBinding.verticalSeekBar.progress = levels[current]
        mBinding.tvNum.text = levels[current].toString()
    }

    /**
     * This returns null under any other host, so the calls above do nothing there.
     */
    private fun editor(): IDPhotoEditActivity? = activity as? IDPhotoEditActivity
}
