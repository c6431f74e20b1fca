/*
 * Loads the whiteboard state for an event and replaces the current strokes and shapes with the
 * parsed commands.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.ApiClient
import com.belsavia.smasapp.ui.live.ShapeData
import com.belsavia.smasapp.ui.live.StrokeData

internal suspend fun fetchWhiteboardEvents(
    eventId: Int,
    whiteboardStrokes: MutableState<List<StrokeData>>,
    whiteboardShapes: MutableState<List<ShapeData>>,
) {
    try {
        // coerceAtLeast(1) maps zero or negative ids to 1, so eventId 0 requests event 1.
        val response = ApiClient.getService().getWhiteboardState(eventId.coerceAtLeast(1))
        // A non-2xx response leaves both lists unchanged.
        if (!response.isSuccessful) return
        val commands = parseShapeCommands(response.body()?.get("events"))
        whiteboardStrokes.value = commands.strokes
        whiteboardShapes.value = commands.shapes
    } catch (error: Exception) {
        // Failures are ignored; the board keeps its current content.
    }
}
