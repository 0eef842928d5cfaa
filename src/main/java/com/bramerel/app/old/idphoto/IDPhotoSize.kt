package com.bramerel.app.old.idphoto

import android.graphics.Bitmap
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * One ID-photo size: its print size in mm and its pixels at 300 dpi.
 * Also holds the size chosen in the tools tab and the photo passed between the ID-photo screens.
 */
data class IDPhotoSize(val name: String, val mmWidth: Int, val mmHeight: Int, val pxWidth: Int, val pxHeight: Int) {
    val mmLabel: String get() = "${mmWidth}mm*${mmHeight}mm"
    val pxLabel: String get() = "${pxWidth}*${pxHeight}px"

    /** Gives the views (in a ConstraintLayout) the size's aspect ratio. */
    fun shape(vararg views: View) {
        for (view in views) {
            (view.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "$pxWidth:$pxHeight"
        }
    }

    companion object {
        const val DPI = 300
        val SIZES = listOf(
            IDPhotoSize("一寸照", 25, 35, 295, 413),
            IDPhotoSize("二寸照", 35, 49, 413, 579),
            IDPhotoSize("小一寸", 22, 32, 260, 378),
            IDPhotoSize("小二寸", 35, 45, 413, 531),
            IDPhotoSize("大一寸", 33, 48, 390, 567),
            IDPhotoSize("大二寸", 35, 53, 413, 626),
            IDPhotoSize("三寸照", 55, 84, 649, 991),
            IDPhotoSize("四寸照", 76, 102, 898, 1205),
            IDPhotoSize("国家司法考试", 35, 45, 413, 531),
            IDPhotoSize("驾驶证", 22, 32, 260, 378),
            IDPhotoSize("学生证", 22, 32, 260, 378),
            IDPhotoSize("成人自考(电子照)", 41, 54, 480, 640)
        )

        fun of(name: String): IDPhotoSize = SIZES.firstOrNull { it.name == name } ?: SIZES[0]

        /** The size the user chose last. */
        var selected: IDPhotoSize = SIZES[0]

        fun select(name: String) {
            selected = of(name)
        }

        /** The photo as taken or picked, the photo cut to the size, and the photo with its background. */
        var rawPhoto: Bitmap? = null
        var editedPhoto: Bitmap? = null
        var finalPhoto: Bitmap? = null
    }
}
