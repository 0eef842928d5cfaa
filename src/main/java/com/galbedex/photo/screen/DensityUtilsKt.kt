/*
 * Extension functions that overwrite density, scaledDensity and densityDpi on the application's
 * DisplayMetrics and on the current component's DisplayMetrics. The new values come from the
 * application's widthPixels. scaledDensity is set equal to density, so text scales by the same
 * factor as every other size.
 */
package com.galbedex.photo.screen

import android.app.Activity
import android.util.DisplayMetrics
import androidx.fragment.app.Fragment

/**
 * Rescales so the screen is 360 dp wide. Density is the width divided by 360: 1080 px gives density 3
 * and dpi 480. A width of 1000 px gives about 2.78.
 */
fun Activity.setCustomDensity() {
    val appDisplayMetrics = application.resources.displayMetrics

    val targetDensity = appDisplayMetrics.widthPixels / 360f
    val targetScaleDensity = targetDensity
    // DENSITY_DEFAULT is 160, and toInt truncates: density 2.78 gives 444.44, which becomes 444.
    val targetDensityDpi = (DisplayMetrics.DENSITY_DEFAULT * targetDensity).toInt()

    appDisplayMetrics.density = targetScaleDensity
    appDisplayMetrics.scaledDensity = targetScaleDensity
    appDisplayMetrics.densityDpi = targetDensityDpi

    // Both the application metrics and the activity metrics are written, so views built through
    // either Resources see the same values.
    val activityDisplayMetrics = resources.displayMetrics
    activityDisplayMetrics.density = targetScaleDensity
    activityDisplayMetrics.scaledDensity = targetScaleDensity
    activityDisplayMetrics.densityDpi = targetDensityDpi
}

/**
 * Same calculation from a Fragment. activity!! throws if the fragment is not attached to an
 * activity.
 */
fun Fragment.setCustomDensity() {
    val appDisplayMetrics = this.activity!!.application.resources.displayMetrics

    val targetDensity = appDisplayMetrics.widthPixels / 360f
    val targetScaleDensity = targetDensity
    val targetDensityDpi = (DisplayMetrics.DENSITY_DEFAULT * targetDensity).toInt()

    appDisplayMetrics.density = targetScaleDensity
    appDisplayMetrics.scaledDensity = targetScaleDensity
    appDisplayMetrics.densityDpi = targetDensityDpi

    val activityDisplayMetrics = this.resources.displayMetrics
    activityDisplayMetrics.density = targetScaleDensity
    activityDisplayMetrics.scaledDensity = targetScaleDensity
    activityDisplayMetrics.densityDpi = targetDensityDpi
}
