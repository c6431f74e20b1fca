/*
 * Image file helpers that read pixel size and EXIF orientation, decode at a reduced sample size,
 * scale with rotation or mirroring, and save as JPEG. They share no state, so a caller can read
 * bounds to pick a sample size, decode, transform with a PostImageOrientation, then save.
 */
package com.belsavia.smasapp.ui.common

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import java.io.File

internal object ImageUtils {

    fun decodeSampledBitmap(file: File, inSampleSize: Int): Bitmap? = BitmapFactory.decodeFile(
        file.path,
        BitmapFactory.Options().apply { this.inSampleSize = inSampleSize }
    )

    /**
     * Decodes bounds only, without pixels, and returns null when no positive size results, such as
     * for a file the decoder cannot read.
     */
    fun decodeImageSize(file: File): Pair<Int, Int>? =
        BitmapFactory.Options().apply { inJustDecodeBounds = true }
            .also { BitmapFactory.decodeFile(file.path, it) }
            .let { o -> if (o.outWidth > 0 && o.outHeight > 0) o.outWidth to o.outHeight else null }

    fun readExifOrientation(file: File): Int = ExifInterface(file.path).getAttributeInt(
        ExifInterface.TAG_ORIENTATION,
        ExifInterface.ORIENTATION_NORMAL
    )

    fun transformBitmap(
        bitmap: Bitmap,
        targetWidth: Int,
        targetHeight: Int,
        orientation: PostImageOrientation
    ): Bitmap {
        val matrix = Matrix().apply {
            postScale(
                targetWidth.toFloat() / bitmap.width,
                targetHeight.toFloat() / bitmap.height
            )
            if (orientation.rotationDegrees != 0) {
                postRotate(orientation.rotationDegrees.toFloat())
            }
            if (orientation.mirrorHorizontal) {
                postScale(-1f, 1f)
            }
        }
        // Scaling runs before rotation, and createBitmap sizes the result to the transformed
        // bounds, so targets of 400 by 300 with a 90 degree turn give 300 by 400.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    fun saveBitmapAsJpeg(bitmap: Bitmap, file: File): Boolean =
        file.outputStream().use { out -> bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out) }
}
