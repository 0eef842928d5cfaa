/*
 * Subclasses the AndroidX FileProvider and adds a helper that turns a File into a content URI.
 */
package com.bramerel.app.old

import android.content.Context
import androidx.core.content.FileProvider
import java.io.File

class OldPhotoFileProvider : FileProvider() {

    companion object {
        /**
         * getUriForFile throws IllegalArgumentException if the file lies outside the paths
         * configured for that authority.
         */
        fun getUri(context: Context, authority: String, file: File) =
            FileProvider.getUriForFile(context, authority, file)
    }
}
