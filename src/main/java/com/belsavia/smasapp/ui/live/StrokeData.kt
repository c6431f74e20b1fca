package com.belsavia.smasapp.ui.live

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

/**
 * Source canvas size is optional; null means the points carry no record of the canvas they were
 * drawn on.
 */
data class StrokeData(
    private val points: List<Offset>,
    private val color: Color,
    private val width: Float,
    private val sourceCanvasWidth: Float? = null,
    private val sourceCanvasHeight: Float? = null
) {
    /**
     * Plain getters expose the private fields; the data class still compares and copies all five
     * fields.
     */
    fun getColor() = color

    fun getPoints() = points

    fun getSourceCanvasHeight() = sourceCanvasHeight

    fun getSourceCanvasWidth() = sourceCanvasWidth

    fun getWidth() = width
}
