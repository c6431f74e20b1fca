/*
 * Pairs an IconPainter with an integer of config flags, and the generated equality compares both.
 */
package app.parcel

import app.vector.IconPainter

data class ImageVectorEntry(
    val imageVector: IconPainter,
    val configFlags: Int,
)
