/*
 * Abstracts class-post image work over an image type B, from bounds and decoding through transform
 * and JPEG writing, with release freeing each image.
 */
package com.belsavia.smasapp.ui.common

import java.io.File

interface ClassPostImageCodec<B : Any> {
    fun readBounds(file: File): Pair<Int, Int>?
    fun decode(file: File, sampleSize: Int): B?
    fun readOrientation(file: File): Int
    fun width(image: B): Int
    fun height(image: B): Int
    fun transform(image: B, width: Int, height: Int, orientation: ClassPostImageOrientation): B
    fun writeJpeg(image: B, target: File, quality: Int): Boolean
    fun release(image: B)
}
