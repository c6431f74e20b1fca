/*
 * Whiteboard event: required type and event, with optional stroke color, width, points and canvas
 * size.
 */
package app.dto

data class WhiteboardEvent(
    val type: String,
    val event: String,
    val color: String? = null,
    val width: Float? = null,
    val points: List<Point2>? = null,
    val canvasWidth: Float? = null,
    val canvasHeight: Float? = null
)
