/*
 * Turns an EXIF orientation code into the rotation in degrees and the horizontal flip that make
 * the image upright.
 */
package com.belsavia.smasapp.ui.common

// EXIF orientation value -> rotation + flip to normalize upright.
object OrientationFactory {
    /**
     * Codes 2 through 8 each have a case; 1 and any unknown code give normal(). For example, 6
     * gives a 90-degree rotation with no flip.
     */
    fun forIndex(index: Int): PostImageOrientation = when (index) {
        2 -> PostImageOrientation(0, flipHorizontal = true)
        3 -> PostImageOrientation(180, flipHorizontal = false)
        4 -> PostImageOrientation(180, flipHorizontal = true)
        5 -> PostImageOrientation(90, flipHorizontal = true)
        6 -> PostImageOrientation(90, flipHorizontal = false)
        7 -> PostImageOrientation(270, flipHorizontal = true)
        8 -> PostImageOrientation(270, flipHorizontal = false)
        else -> PostImageOrientation.normal()
    }
}
