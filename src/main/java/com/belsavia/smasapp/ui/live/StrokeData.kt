/*
 * Holds one drawn stroke: its points in order, its colour, its width and the canvas size it came
 * from. The source canvas width and height default to null.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

data class StrokeData(
    val points: List<Offset>,
    val color: Color,
    val width: Float,
    val sourceCanvasWidth: Float? = null,
    val sourceCanvasHeight: Float? = null
)
