package com.bramerel.app.old.idphoto

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Shader
import android.media.FaceDetector

/**
 * Picture work of the ID-photo screens: counting faces, cutting to a size, beauty, background.
 */
object IDPhotoImages {
    /** More faces than this are not looked for; two already mean "several". */
    private const val MAX_FACES = 5

    class Faces(val count: Int, val mid: PointF?)

    /**
     * Counts the faces with the platform's FaceDetector (it wants an RGB_565 bitmap of even width)
     * and gives the middle of the first one, in the photo's coordinates.
     */
    fun findFaces(photo: Bitmap): Faces {
        val width = photo.width - photo.width % 2
        if (width <= 0 || photo.height <= 0) {
            return Faces(0, null)
        }
        val source = Bitmap.createBitmap(photo, 0, 0, width, photo.height)
        val rgb565 = source.copy(Bitmap.Config.RGB_565, false)
        val faces = arrayOfNulls<FaceDetector.Face>(MAX_FACES)
        val count = FaceDetector(width, photo.height, MAX_FACES).findFaces(rgb565, faces)
        var mid: PointF? = null
        if (count > 0) {
            faces[0]?.let { face ->
                mid = PointF()
                face.getMidPoint(mid)
            }
        }
        return Faces(count, mid)
    }

    /**
     * The largest area of the size's aspect ratio, centred on the face where there is one (else on
     * the photo), scaled to the size's pixels.
     */
    fun cutToSize(photo: Bitmap, size: IDPhotoSize, faceMid: PointF?): Bitmap {
        var cropWidth = photo.width
        var cropHeight = photo.height
        if (cropWidth.toLong() * size.pxHeight > cropHeight.toLong() * size.pxWidth) {
            cropWidth = (cropHeight.toLong() * size.pxWidth / size.pxHeight).toInt()
        } else {
            cropHeight = (cropWidth.toLong() * size.pxHeight / size.pxWidth).toInt()
        }
        cropWidth = cropWidth.coerceAtLeast(1)
        cropHeight = cropHeight.coerceAtLeast(1)
        val centreX = faceMid?.x ?: (photo.width / 2f)
        val centreY = faceMid?.y ?: (photo.height / 2f)
        val left = (centreX - cropWidth / 2f).toInt().coerceIn(0, photo.width - cropWidth)
        val top = (centreY - cropHeight / 2f).toInt().coerceIn(0, photo.height - cropHeight)
        val cropped = Bitmap.createBitmap(photo, left, top, cropWidth, cropHeight)
        return Bitmap.createScaledBitmap(cropped, size.pxWidth, size.pxHeight, true)
    }

    /**
     * Whitening (0..100 lifts every channel toward white) and brightness (0..100 adds light).
     */
    fun beautify(photo: Bitmap, whiten: Int, bright: Int): Bitmap {
        val out = Bitmap.createBitmap(photo.width, photo.height, Bitmap.Config.ARGB_8888)
        val w = whiten.coerceIn(0, 100) / 100f * 0.3f
        val b = bright.coerceIn(0, 100) / 100f * 60f
        val scale = 1f - w
        val add = 255f * w + b
        val matrix = ColorMatrix(floatArrayOf(
            scale, 0f, 0f, 0f, add,
            0f, scale, 0f, 0f, add,
            0f, 0f, scale, 0f, add,
            0f, 0f, 0f, 1f, 0f))
        val paint = Paint(Paint.FILTER_BITMAP_FLAG)
        paint.colorFilter = ColorMatrixColorFilter(matrix)
        Canvas(out).drawBitmap(photo, 0f, 0f, paint)
        return out
    }

    /**
     * The photo laid on a background running from startColor at the top to endColor at the bottom
     * (one colour when both are the same). The photo's own light border, the photo-studio
     * backdrop, is taken out first: pixels close to the corner colours become the background.
     */
    fun withBackground(photo: Bitmap, startColor: Int, endColor: Int): Bitmap {
        val out = Bitmap.createBitmap(photo.width, photo.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        val paint = Paint()
        paint.shader = LinearGradient(0f, 0f, 0f, photo.height.toFloat(), startColor, endColor, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, photo.width.toFloat(), photo.height.toFloat(), paint)
        canvas.drawBitmap(removeBackdrop(photo), 0f, 0f, null)
        return out
    }

    /** Makes transparent every pixel reached from the border whose colour is near the border's. */
    private fun removeBackdrop(photo: Bitmap): Bitmap {
        val width = photo.width
        val height = photo.height
        val pixels = IntArray(width * height)
        photo.getPixels(pixels, 0, width, 0, 0, width, height)
        val key = pixels[0]
        val seen = BooleanArray(pixels.size)
        val stack = ArrayDeque<Int>()
        for (x in 0 until width) {
            stack.add(x)
            stack.add((height - 1) * width + x)
        }
        for (y in 0 until height) {
            stack.add(y * width)
            stack.add(y * width + width - 1)
        }
        while (stack.isNotEmpty()) {
            val i = stack.removeLast()
            if (seen[i]) {
                continue
            }
            seen[i] = true
            if (!near(pixels[i], key)) {
                continue
            }
            pixels[i] = 0
            val x = i % width
            if (x > 0) stack.add(i - 1)
            if (x < width - 1) stack.add(i + 1)
            if (i >= width) stack.add(i - width)
            if (i + width < pixels.size) stack.add(i + width)
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    private fun near(a: Int, b: Int): Boolean {
        val dr = ((a shr 16) and 0xFF) - ((b shr 16) and 0xFF)
        val dg = ((a shr 8) and 0xFF) - ((b shr 8) and 0xFF)
        val db = (a and 0xFF) - (b and 0xFF)
        return dr * dr + dg * dg + db * db < 40 * 40
    }
}
