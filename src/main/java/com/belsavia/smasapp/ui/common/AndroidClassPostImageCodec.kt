/*
 * Runs the image codec contract on Android bitmaps. BitmapFactory reads the bounds and decodes
 * with a sample size, and ExifInterface supplies the raw orientation tag. A Matrix scales, rotates
 * and mirrors the image in one createBitmap pass, and the result is compressed to a JPEG file.
 * release recycles a bitmap, so a bitmap must not be used after it is released.
 */
package com.belsavia.smasapp.ui.common

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import java.io.File
import java.io.FileOutputStream

internal object AndroidClassPostImageCodec : ClassPostImageCodec<Bitmap> {
    override fun readBounds(file: File): Pair<Int, Int>? {
        // inJustDecodeBounds fills outWidth and outHeight without allocating pixels; if the file
        // cannot be parsed they stay non-positive, so null is returned.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, options)
        return if (options.outWidth > 0 && options.outHeight > 0) {
            options.outWidth to options.outHeight
        } else {
            null
        }
    }

    /**
     * sampleSize goes to inSampleSize, so 4 on a 4000x3000 file decodes to about 1000x750; null
     * means decoding failed.
     */
    override fun decode(file: File, sampleSize: Int): Bitmap? =
        BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sampleSize })

    override fun readOrientation(file: File): Int =
        ExifInterface(file.path).getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL,
        )

    override fun width(image: Bitmap): Int = image.width

    override fun height(image: Bitmap): Int = image.height

    override fun transform(
        image: Bitmap,
        width: Int,
        height: Int,
        orientation: ClassPostImageOrientation,
    ): Bitmap {
        // Post-concatenation runs the steps in order: scale to width x height, then rotate, then
        // mirror. So width and height are the pre-rotation target, and a 90 degree turn swaps them
        // in the output.
        val matrix = Matrix().apply {
            postScale(width.toFloat() / image.width, height.toFloat() / image.height)
            if (orientation.rotationDegrees != 0) {
                postRotate(orientation.rotationDegrees.toFloat())
            }
            if (orientation.mirrorHorizontal) {
                postScale(-1f, 1f)
            }
        }
        return Bitmap.createBitmap(image, 0, 0, image.width, image.height, matrix, true)
    }

    /**
     * use closes the stream even if compress throws, and the Boolean returned is compress's own
     * result.
     */
    override fun writeJpeg(image: Bitmap, target: File, quality: Int): Boolean =
        FileOutputStream(target).use { stream ->
            image.compress(Bitmap.CompressFormat.JPEG, quality, stream)
        }

    override fun release(image: Bitmap) {
        image.recycle()
    }
}
