/*
 * Step-counter holder contract; registerStepCounter takes a nullable Context and a focus flag.
 */
package com.galbedex.photo.common.apis

import android.content.Context

interface IStepHolder : IApi {
    fun registerStepCounter(context: Context?, focus: Boolean)
}
