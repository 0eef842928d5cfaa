package com.galbedex.photo.screen

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * Rescales so the screen is 360 dp wide. Integer division truncates: 1080 px gives density 3 and
 * dpi 480. A width of 1000 px also gives 2.
 */
fun Activity.setCustomDensity() {
    val appDisplayMetrics = application.resources.displayMetrics

    val targetDensity = appDisplayMetrics.widthPixels / 360
    val targetScaleDensity = targetDensity.toFloat()
    val targetDensityDpi = 160 * targetDensity

    appDisplayMetrics.density = targetScaleDensity
    appDisplayMetrics.scaledDensity = targetScaleDensity
    appDisplayMetrics.densityDpi = targetDensityDpi

    val activityDisplayMetrics = resources.displayMetrics
    activityDisplayMetrics.density = targetScaleDensity
    activityDisplayMetrics.scaledDensity = targetScaleDensity
    activityDisplayMetrics.densityDpi = targetDensityDpi
}

/**
 * Same as the Activity version. The fragment must be attached, or activity!! throws.
 */
fun Fragment.setCustomDensity() {
    val appDisplayMetrics = this.activity!!.application.resources.displayMetrics

    val targetDensity = appDisplayMetrics.widthPixels / 360
    val targetScaleDensity = targetDensity.toFloat()
    val targetDensityDpi = 160 * targetDensity

    appDisplayMetrics.density = targetScaleDensity
    appDisplayMetrics.scaledDensity = targetScaleDensity
    appDisplayMetrics.densityDpi = targetDensityDpi

    val activityDisplayMetrics = this.resources.displayMetrics
    activityDisplayMetrics.density = targetScaleDensity
    activityDisplayMetrics.scaledDensity = targetScaleDensity
    activityDisplayMetrics.densityDpi = targetDensityDpi
}
