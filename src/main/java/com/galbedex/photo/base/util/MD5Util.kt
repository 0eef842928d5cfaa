/*
 * Computes MD5 digests of files as hex strings and can change a file's digest by rewriting it with
 * extra trailing bytes. getFileMD5 streams the file in 1 KB chunks into MessageDigest and passes
 * the 16-byte result to bytesToHexString. changeFileMD5 copies the file to a sibling path with a
 * new prefix, appends the current time in milliseconds, and then renames the copy over the
 * original.
 */
package com.galbedex.photo.base.util

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.security.MessageDigest

object MD5Util {

    /**
     * 将字节数组转为Hex字符串
     */
    fun bytesToHexString(src: ByteArray?): String? {
        val stringBuilder = StringBuilder("")
        // An empty array gives null, while a null array skips the loop and gives an empty string.
        if (src != null && src .isEmpty()) {
            return null
        }
        if (src != null) {
            for (i in src.indices) {
                // Masking with 0xFF maps a negative byte into 0..255, so byte -1 becomes 255 and
                // prints as ff instead of a sign-extended value.
                val v: Int = src[i].toInt() and 0xFF
                val hv = Integer.toHexString(v)
                // Single-digit values get a leading zero, so 5 prints as 05 and each byte takes
                // exactly two characters.
                if (hv.length < 2) {
                    stringBuilder.append(0)
                }
                stringBuilder.append(hv)
            }
        }
        return stringBuilder.toString()
    }

    fun changeFileMD5(filePath: String?) {
        if (null == filePath || filePath .isEmpty()) return

        var fileInputStream: FileInputStream? = null
        var fileOutputStream: FileOutputStream? = null
        try {
            var olderFile = File(filePath)
            // 在文件名前加 "new" 作为临时副本
            var newFile = File(StringBuilder(filePath).also {
                // For /a/b.jpg the index is 2 and the copy is /a/newb.jpg; a path with no slash
                // gives -1, so new goes at the very start.
                val index = it.lastIndexOf("/")
                it.insert(index + 1, "new")
            }.toString())
            fileInputStream = FileInputStream(olderFile)
            fileOutputStream = FileOutputStream(
                newFile
            )
            val buffer = ByteArray(1024)
            var len: Int; while (fileInputStream.read(buffer).also { len = it } != -1) fileOutputStream!!.write(
                buffer, 0, len
            )
            // 追加当前时间戳以改变文件的MD5
            fileOutputStream.write(
                System.currentTimeMillis().toString()
                    .encodeToByteArray()
            )

            newFile.renameTo(olderFile)
        } catch (e: Exception) {
            // The exception is printed and swallowed, so the method returns without reporting it.
            e.printStackTrace()
        } finally {
            fileOutputStream?.close()
            fileInputStream?.close()
        }
    }

    fun getFileMD5(filePath: String?): String? {
        if (filePath.isNullOrEmpty()) return null

        var digest: MessageDigest? = null
        var fileInputStream: FileInputStream? = null
        val buffer = ByteArray(1024)
        var len: Int
        try {
            digest = MessageDigest.getInstance("MD5")
            val file = File(filePath)
            fileInputStream = FileInputStream(file)
            while ((fileInputStream.read(buffer, 0, 1024)
                    .also { len = it }) != -1
            ) {
                digest!!.update(buffer, 0, len)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any open, read or algorithm error gives null, the same result as a null or empty
            // path.
            return null
        } finally {
            fileInputStream?.close()
        }
        return bytesToHexString(digest?.digest())
    }


}
