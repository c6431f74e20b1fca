/*
 * Maps an EXIF orientation tag to a rotation in degrees plus an optional horizontal mirror, and
 * treats unlisted tags as unrotated.
 */
package com.belsavia.smasapp.ui.common

import android.media.ExifInterface

data class ClassPostImageOrientation(
    val rotationDegrees: Int,
    val mirrorHorizontal: Boolean,
) {
    /**
     * True for quarter turns, where width and height trade places; for example, a 4000x3000 photo
     * tagged 90 ends up 3000x4000.
     */
    val swapsDimensions: Boolean
        get() = rotationDegrees == 90 || rotationDegrees == 270

    companion object {
        val NORMAL = ClassPostImageOrientation(rotationDegrees = 0, mirrorHorizontal = false)

        /**
         * Each flip case is expressed as a rotation followed by a horizontal mirror, the same
         * order the Android codec applies them. Any value not listed, including
         * ORIENTATION_UNDEFINED, falls back to NORMAL.
         */
        fun fromExif(value: Int): ClassPostImageOrientation = when (value) {
            ExifInterface.ORIENTATION_ROTATE_90 ->
                ClassPostImageOrientation(rotationDegrees = 90, mirrorHorizontal = false)
            ExifInterface.ORIENTATION_TRANSPOSE ->
                ClassPostImageOrientation(rotationDegrees = 90, mirrorHorizontal = true)
            ExifInterface.ORIENTATION_ROTATE_180 ->
                ClassPostImageOrientation(rotationDegrees = 180, mirrorHorizontal = false)
            ExifInterface.ORIENTATION_FLIP_VERTICAL ->
                ClassPostImageOrientation(rotationDegrees = 180, mirrorHorizontal = true)
            ExifInterface.ORIENTATION_ROTATE_270 ->
                ClassPostImageOrientation(rotationDegrees = 270, mirrorHorizontal = false)
            ExifInterface.ORIENTATION_TRANSVERSE ->
                ClassPostImageOrientation(rotationDegrees = 270, mirrorHorizontal = true)
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL ->
                ClassPostImageOrientation(rotationDegrees = 0, mirrorHorizontal = true)
            else -> NORMAL
        }
    }
}
