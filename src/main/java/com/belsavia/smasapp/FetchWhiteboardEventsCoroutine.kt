package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.ApiClient

private suspend fun fetchWhiteboardEvents(
    eventId: Int,
    whiteboardStrokes: MutableState<List<WhiteboardStrokePayload>>,
    whiteboardShapes: MutableState<List<WhiteboardShapePayload>>,
) {
    try {
        // Ids below 1 are raised to 1, so 0 or -5 requests event 1.
        val response = ApiClient.getService().getWhiteboardState(eventId.coerceAtLeast(1))
        if (!response.isSuccessful) return
        // Strokes and shapes are replaced together from one parsed reply.
        val commands = parseShapeCommands(response.body()?.get("events"))
        whiteboardStrokes.value = commands.strokes
        whiteboardShapes.value = commands.shapes
    } catch (error: Exception) {
        // Failures are ignored; the board keeps its current content.
    }
}
