/*
 * Reads the photo from IDPhotoSize.editedPhoto and finishes at once if there is none. The photo is
 * kept as photo, and result holds whatever reviewImage shows. The tabs only swap the adapter's
 * list from the view model. Choosing an item paints its two-colour background onto the original
 * photo, never onto an earlier result. next() stores result as IDPhotoSize.finalPhoto and opens
 * the output screen.
 */
package com.bramerel.app.old.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramerel.app.old.idphoto.IDPhotoImages
import com.bramerel.app.old.idphoto.IDPhotoSize
import com.bramerel.app.old.viewmodel.IdPhotoBackgroundViewModel
import com.galbedex.photo.base.mvvm.view.BaseVmActivity
import com.galbedex.photo.base.router.ActivityRouter
import com.galbedex.photo.base.router.RouterUrl
import com.galbedex.photo.base.views.widget.rv.BaseRVAdapter
import com.galbedex.photo.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.photo.lib.db.entity.IDPhotoData
import com.jaldalin.app.wrather.R
import com.jaldalin.app.wrather.databinding.ActivityIdPhotoEditBgBinding

/**
 * Background colour for the edited photo: the standard list under the background tab, and the
 * basic and advanced lists under their own tabs (advanced ones run from the s colour to the e
 * colour). "None" keeps the photo's own background. The toolbar's right button goes on to output.
 */
class IDPhotoEditBgActivity : BaseVmActivity<ActivityIdPhotoEditBgBinding, IdPhotoBackgroundViewModel>() {
    /**
     * The edited photo as received; every background is applied to this copy.
     */
    private var photo: Bitmap? = null
    /**
     * Starts as the plain photo and is reset to it by "none".
     */
    private var result: Bitmap? = null
    /**
     * The adapter compares items by equality against this to highlight one. Null means no
     * background is chosen.
     */
    var chosen: IDPhotoData? = null

    inner class BgAdapter : BaseRVAdapter<IDPhotoData>() {
        override fun getItemLayoutIds(viewType: Int): Int {
            return R.layout.item_idphoto_bg
        }

        override fun onBindItemViewHolder(holder: SparseArrayViewHolder, dataPos: Int, viewType: Int) {
            val item = data[dataPos]
            val image = holder.getView<ImageView>(R.id.ivImage)
            image.setImageResource(item.resId)
            // Each choice rebinds the whole list, which moves the highlight.
            image.setBackgroundColor(if (item == chosen) Color.parseColor("#44A1FF") else Color.TRANSPARENT)
            holder.itemView.setOnClickListener {
                choose(item)
            }
        }
    }

    /**
     * Holds a Lazy rather than the adapter. Callers go through value, which builds the adapter on
     * first use.
     */
    val adapter = lazy { BgAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.activity_id_photo_edit_bg
    }

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        val edited = IDPhotoSize.editedPhoto
        if (edited == null) {
            finish()
            return
        }
        // Without a view model there are no lists, so setup stops here.
        val vm = mViewModel ?: return
        photo = edited
        result = edited
        val size = IDPhotoSize.selected
        getSmToolbar().setToolBarTitle(size.name)
        // The right toolbar button leads to output through next().
        getSmToolbar().setToolBarRight("下一步", false) { next() }
        mBinding.topText.text = size.name
        mBinding.botText.text = "${size.mmWidth}mm"
        mBinding.leftText.text = "${size.mmHeight}mm"
        mBinding.rightText.text = size.pxLabel
        size.shape(mBinding.rawImage, mBinding.reviewImage)
        mBinding.rawImage.setImageBitmap(edited)
        mBinding.reviewImage.setImageBitmap(edited)

        mBinding.bgColorList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.bgColorList.adapter = adapter.value
        adapter.value.unShowFooterView()
        adapter.value.setData(vm.getStandardBackgrounds())
        mBinding.bgText.setOnClickListener { adapter.value.setData(vm.getStandardBackgrounds()) }
        mBinding.jichuText.setOnClickListener { adapter.value.setData(vm.getBasicBackgrounds()) }
        mBinding.gaojiText.setOnClickListener { adapter.value.setData(vm.getAdvancedBackgrounds()) }
        // The beauty tab finishes this screen, which returns to the edit screen that opened it.
        mBinding.meiyanText.setOnClickListener { finish() }
        mBinding.noneImage.setOnClickListener {
            // "None" drops the choice and shows the plain photo again. Rebinding clears the
            // highlight.
            chosen = null
            result = edited
            mBinding.reviewImage.setImageBitmap(edited)
            adapter.value.notifyDataSetChanged()
        }
    }

    fun choose(item: IDPhotoData) {
        val source = photo ?: return
        chosen = item
        // sColor and eColor are colour resource ids, resolved here to colour values.
        val withBg = IDPhotoImages.withBackground(source,
                ContextCompat.getColor(this, item.sColor), ContextCompat.getColor(this, item.eColor))
        result = withBg
        mBinding.reviewImage.setImageBitmap(withBg)
        adapter.value.notifyDataSetChanged()
    }

    fun next() {
        // result is null only when setup stopped early.
        val finished = result ?: return
        IDPhotoSize.finalPhoto = finished
        ActivityRouter.startActivity(this, RouterUrl.get().ACTIVITY_ID_PHOTO_OUTPUT)
    }
}
