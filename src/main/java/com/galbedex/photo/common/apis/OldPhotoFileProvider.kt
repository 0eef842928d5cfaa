/*
 * FileProvider subclass whose companion createUri wraps FileProvider.getUriForFile to build a
 * content Uri for a file under the given authority.
 */
package com.galbedex.photo.common.apis

import android.content.Context
import androidx.core.content.FileProvider
import java.io.File

class OldPhotoFileProvider : FileProvider() {

    companion object {
        fun createUri(context: Context, authority: String, file: File) =
            FileProvider.getUriForFile(context, authority, file)
    }
}
