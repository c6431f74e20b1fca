/*
 * Labels each step of class-post image processing, from source copy through the final write.
 */
package com.belsavia.smasapp.ui.common

enum class ClassPostImageStage {
    SOURCE_COPY,
    BOUNDS,
    DECODE,
    EXIF,
    TRANSFORM,
    WRITE,
}
