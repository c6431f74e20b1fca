package com.belsavia.smasapp

import R.Z_2
import android.graphics.Color
import com.belsavia.smasapp.ui.live.StrokeData
import app.dto.WhiteboardEvent
import kotlin.jvm.internal.Lambda

/**
 * Handles incoming whiteboard events.
 */
class WhiteboardEventHandler(
    private val whiteboardStrokes: Z_2<List<StrokeData>>,
    private val whiteboardShapes: Z_2<List<*>>,
) : Lambda<Unit>(1), Function1<WhiteboardEvent, Unit> {

    override fun invoke(event: WhiteboardEvent) {
        // Event names must match exactly; any other event, or a wrong case, is ignored with no
        // change.
        if (event.event == "DRAW") {
            // Missing points give an empty stroke, missing colour falls back to white, and missing
            // width to 5.
            val stroke = StrokeData(
                points = event.points?.map { i0.b_2(Z4.n3_2.a(it.x, it.y)) } ?: emptyList(),
                color = j0.G_2.b(Color.parseColor(event.color ?: "#FFFFFF")),
                width = event.width ?: 5f,
                canvasWidth = event.canvasWidth,
                canvasHeight = event.canvasHeight
            )
            // Builds a new list instead of changing the old one, so observers of the state see the
            // change.
            whiteboardStrokes.value = whiteboardStrokes.value + stroke
        } else if (event.event == "CLEAR") {
            whiteboardStrokes.value = emptyList()
            whiteboardShapes.value = emptyList()
        }
    }
}
