/*
 * Draws freehand strokes and then annotation shapes onto a DrawScope, so shapes paint over
 * strokes. Stroke points are in the coordinates of the canvas they were captured on and are
 * rescaled to the current size. Shape positions and sizes are fractions of the current width and
 * height. Unknown shape types are drawn as rectangles.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import kotlin.math.max
import kotlin.math.min

class StrokeShapeDrawer(
    private val strokes: List<StrokeData>,
    private val shapes: List<ShapeData>
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Fetched once for the text case, which needs the platform canvas and an Android Paint to
        // draw text.
        val nativeCanvas = drawScope.drawContext.canvas.nativeCanvas
        // Strokes with one point or none are skipped, since a path needs at least two points to
        // form a segment.
        strokes.forEach { stroke ->
            if (stroke.points.size <= 1) return@forEach
            // A missing or non-positive source size falls back to the current size, which yields a
            // scale of 1.
            val sourceW = stroke.sourceCanvasWidth?.takeIf { it > 0f } ?: drawScope.size.width
            val sourceH = stroke.sourceCanvasHeight?.takeIf { it > 0f } ?: drawScope.size.height
            // Example: a stroke captured on a 1000-wide canvas and drawn at 500 wide gives sx =
            // 0.5, halving every x coordinate.
            val sx = if (sourceW > 0f) drawScope.size.width / sourceW else 1f
            val sy = if (sourceH > 0f) drawScope.size.height / sourceH else 1f
            val path = androidx.compose.ui.graphics.Path().apply {
                moveTo(stroke.points[0].x * sx, stroke.points[0].y * sy)
                for (i in 1 until stroke.points.size) {
                    lineTo(stroke.points[i].x * sx, stroke.points[i].y * sy)
                }
            }
            // Line width scales by the smaller axis factor and never drops below 1px: width 4 with
            // sx 0.5 and sy 0.8 draws at 2.
            drawScope.drawPath(
                path = path,
                color = stroke.color,
                style = Stroke(width = max(1f, stroke.width * min(sx, sy)), cap = StrokeCap.Round)
            )
        }
        // Example: shape.x 0.25 and w 0.5 on a 400-wide canvas give left 100 and width 200.
        shapes.forEach { shape ->
            val left = drawScope.size.width * shape.x
            val top = drawScope.size.height * shape.y
            val width = drawScope.size.width * shape.w
            val height = drawScope.size.height * shape.h
            // Shape outline width is in pixels and is not rescaled, with 1 as the floor.
            val strokeWidth = max(1f, shape.width)
            when (shape.shapeType) {
                "circle" -> {
                    // The fill uses half the smaller absolute side as radius, so in a non-square
                    // box it is inscribed while the outline below fills the whole box as an oval;
                    // no fillColor means a transparent fill.
                    drawScope.drawCircle(
                        color = shape.fillColor ?: Color.Transparent,
                        radius = kotlin.math.min(kotlin.math.abs(width), kotlin.math.abs(height)) / 2f,
                        center = androidx.compose.ui.geometry.Offset(left + width / 2f, top + height / 2f)
                    )
                    drawScope.drawOval(
                        color = shape.color,
                        topLeft = androidx.compose.ui.geometry.Offset(left, top),
                        size = androidx.compose.ui.geometry.Size(width, height),
                        alpha = 1f,
                        style = Stroke(width = strokeWidth)
                    )
                }
                "line", "arrow" -> {
                    drawLine(drawScope, shape, left, top, width, height, strokeWidth)
                }
                "triangle" -> {
                    val path = androidx.compose.ui.graphics.Path().apply {
                        // Apex at the top centre, base along the bottom edge of the box.
                        moveTo(left + width / 2f, top)
                        lineTo(left + width, top + height)
                        lineTo(left, top + height)
                        close()
                    }
                    shape.fillColor?.let { drawScope.drawPath(path = path, color = it) }
                    drawScope.drawPath(
                        path = path,
                        color = shape.color,
                        style = Stroke(width = strokeWidth)
                    )
                }
                "diamond" -> {
                    val path = androidx.compose.ui.graphics.Path().apply {
                        moveTo(left + width / 2f, top)
                        lineTo(left + width, top + height / 2f)
                        lineTo(left + width / 2f, top + height)
                        lineTo(left, top + height / 2f)
                        close()
                    }
                    shape.fillColor?.let { drawScope.drawPath(path = path, color = it) }
                    drawScope.drawPath(
                        path = path,
                        color = shape.color,
                        style = Stroke(width = strokeWidth)
                    )
                }
                "text" -> {
                    val paint = android.graphics.Paint().apply {
                        color = shape.color.toArgb()
                        // Text size follows the box height with an 18px minimum: height 30 gives
                        // 30, height 10 gives 18.
                        textSize = max(14f, height.coerceAtLeast(18f))
                        isFakeBoldText = true
                        isAntiAlias = true
                    }
                    // drawText positions by baseline, so adding textSize to top keeps the glyphs
                    // roughly inside the box; missing text falls back to the literal Text.
                    nativeCanvas.drawText(shape.text ?: "Text", left, top + paint.textSize, paint)
                }
                else -> {
                    // Any other type, rectangles included, is filled first when fillColor is set,
                    // then outlined.
                    shape.fillColor?.let {
                        drawScope.drawRect(
                            color = it,
                            topLeft = androidx.compose.ui.geometry.Offset(left, top),
                            size = androidx.compose.ui.geometry.Size(width, height)
                        )
                    }
                    drawScope.drawRect(
                        color = shape.color,
                        topLeft = androidx.compose.ui.geometry.Offset(left, top),
                        size = androidx.compose.ui.geometry.Size(width, height),
                        style = Stroke(width = strokeWidth)
                    )
                }
            }
        }
    }

    /**
     * Draws a segment from the box's top-left corner to its opposite corner, so the signs of width
     * and height set the direction; arrows get two head strokes at the end.
     */
    private fun drawLine(
        drawScope: DrawScope,
        shape: ShapeData,
        left: Float,
        top: Float,
        width: Float,
        height: Float,
        strokeWidth: Float
    ) {
        val start = androidx.compose.ui.geometry.Offset(left, top)
        val end = androidx.compose.ui.geometry.Offset(left + width, top + height)
        drawScope.drawLine(color = shape.color, start = start, end = end, strokeWidth = strokeWidth, cap = StrokeCap.Round)
        if (shape.shapeType == "arrow") {
            val angle = kotlin.math.atan2((end.y - start.y).toDouble(), (end.x - start.x).toDouble())
            // Head length grows with the line: width 2 gives 10, width 4 gives 20.
            val head = max(10f, strokeWidth * 5f)
            // The head strokes sit 30 degrees either side of the shaft and point back toward the
            // start, since the offsets are subtracted from end.
            val a1 = angle - Math.PI / 6.0
            val a2 = angle + Math.PI / 6.0
            val p1 = androidx.compose.ui.geometry.Offset(
                end.x - head * kotlin.math.cos(a1).toFloat(),
                end.y - head * kotlin.math.sin(a1).toFloat()
            )
            val p2 = androidx.compose.ui.geometry.Offset(
                end.x - head * kotlin.math.cos(a2).toFloat(),
                end.y - head * kotlin.math.sin(a2).toFloat()
            )
            drawScope.drawLine(shape.color, end, p1, strokeWidth, cap = StrokeCap.Round)
            drawScope.drawLine(shape.color, end, p2, strokeWidth, cap = StrokeCap.Round)
        }
    }

}
