package com.belsavia.smasapp.ui.live

import androidx.compose.ui.graphics.Color

/** Position, size and style of one shape. */
data class ShapeData(
    val shapeId: String,
    val shapeType: String,
    val x: Float,
    val y: Float,
    val w: Float,
    val h: Float,
    val color: Color,
    val width: Float,
    val fillColor: Color? = null,
    val text: String? = null,
)
