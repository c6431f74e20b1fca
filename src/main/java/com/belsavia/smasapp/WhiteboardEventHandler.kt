/*
 * Applies whiteboard events to two Compose states: a DRAW event appends one stroke built from the
 * event, a CLEAR event empties both strokes and shapes, and any other event name leaves both
 * unchanged.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import com.belsavia.smasapp.data.model.WhiteboardEvent
import com.belsavia.smasapp.ui.live.ShapeData
import com.belsavia.smasapp.ui.live.StrokeData

/**
 * Handles incoming whiteboard events.
 */
class WhiteboardEventHandler(
    private val whiteboardStrokes: MutableState<List<StrokeData>>,
    private val whiteboardShapes: MutableState<List<ShapeData>>,
) : (WhiteboardEvent) -> Unit {

    override fun invoke(event: WhiteboardEvent) {
        if (event.event == "DRAW") {
            // Missing points give an empty stroke, a missing color falls back to "#FFFFFF" and a
            // missing width to 5f, while the canvas sizes pass through as sent.
            val stroke = StrokeData(
                points = event.points?.map { Offset(it.x, it.y) } ?: emptyList(),
                color = Color(android.graphics.Color.parseColor(event.color ?: "#FFFFFF")),
                width = event.width ?: 5f,
                sourceCanvasWidth = event.canvasWidth,
                sourceCanvasHeight = event.canvasHeight
            )
            whiteboardStrokes.value = whiteboardStrokes.value + stroke
        } else if (event.event == "CLEAR") {
            whiteboardStrokes.value = emptyList()
            whiteboardShapes.value = emptyList()
        }
    }
}
