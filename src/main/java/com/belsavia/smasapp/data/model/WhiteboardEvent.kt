/*
 * Describes a whiteboard event: type and event are required, and all other fields default to null.
 */
package com.belsavia.smasapp.data.model

data class WhiteboardEvent(
    val type: String,
    val event: String,
    val color: String? = null,
    val width: Float? = null,
    val points: List<Point>? = null,
    val canvasWidth: Float? = null,
    val canvasHeight: Float? = null
)
