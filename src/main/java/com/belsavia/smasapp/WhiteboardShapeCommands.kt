/*
 * Turns the server's whiteboard event list into the strokes and shapes to draw by walking the
 * events once. Malformed input never throws: wrong JSON types are skipped, and unreadable numbers
 * and colours fall back to defaults.
 */
package com.belsavia.smasapp

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import com.belsavia.smasapp.ui.live.ShapeData
import com.belsavia.smasapp.ui.live.StrokeData
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/** The whiteboard page's drawing, replayed from the server's event list. */
internal class WhiteboardShapeCommands(val strokes: List<StrokeData>, val shapes: List<ShapeData>)

/**
 * Replays the "events" of GET /api/live_class/whiteboard_state in order, as the socket's whiteboard
 * events are applied (WhiteboardEventHandler): "clear" empties the page, "shape" adds a shape, any
 * other event is a stroke of [x, y] points. Written from its caller fetchWhiteboardEvents.
 */
internal fun parseShapeCommands(events: JsonElement?): WhiteboardShapeCommands {
    val strokes = mutableListOf<StrokeData>()
    val shapes = mutableListOf<ShapeData>()
    /**
     * A null or non-array events value yields an empty page.
     */
    val list = if (events != null && events.isJsonArray) events.asJsonArray else null
    list?.forEach { element ->
        val event = if (element.isJsonObject) element.asJsonObject else return@forEach
        // The type is trimmed and lowercased, so " Shape " counts as a shape, while a missing or
        // unknown type becomes a stroke.
        when (event.text("type")?.trim()?.lowercase()) {
            "clear" -> {
                // For the events stroke, clear, shape, only the shape remains, because everything
                // before the last clear is dropped.
                strokes.clear()
                shapes.clear()
            }
            "shape" -> shapes += ShapeData(
                shapeId = event.text("shape_id").orEmpty(),
                shapeType = event.text("shape_type").orEmpty(),
                x = event.number("x") ?: 0f,
                y = event.number("y") ?: 0f,
                w = event.number("w") ?: 0f,
                h = event.number("h") ?: 0f,
                color = whiteboardColor(event.text("color")),
                width = event.number("width") ?: 5f,
                fillColor = event.text("fill_color")?.let { whiteboardColor(it) },
                text = event.text("text"),
            )
            else -> strokes += StrokeData(
                points = event.get("points")?.takeIf { it.isJsonArray }?.asJsonArray?.mapNotNull { p ->
                    val pair = if (p.isJsonArray && p.asJsonArray.size() >= 2) p.asJsonArray else return@mapNotNull null
                    // The points [[1,2],[3],["a","b"]] give one point, (1,2): the short pair is
                    // skipped and the unreadable one fails inside runCatching. Entries past the
                    // first two are ignored.
                    runCatching { Offset(pair[0].asFloat, pair[1].asFloat) }.getOrNull()
                }.orEmpty(),
                color = whiteboardColor(event.text("color")),
                width = event.number("width") ?: 5f,
                sourceCanvasWidth = event.number("canvas_width"),
                sourceCanvasHeight = event.number("canvas_height"),
            )
        }
    }
    return WhiteboardShapeCommands(strokes, shapes)
}

/**
 * Null, JsonNull, objects and arrays give null, and a numeric primitive comes back as its text.
 */
private fun JsonObject.text(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString

/**
 * A numeric string such as "3.5" also reads, and anything unreadable becomes null so the caller's
 * default applies.
 */
private fun JsonObject.number(name: String): Float? = runCatching { get(name)?.takeIf { it.isJsonPrimitive }?.asFloat }.getOrNull()

// A missing or unreadable colour is white, as on the socket's strokes.
private fun whiteboardColor(hex: String?): Color =
    Color(runCatching { android.graphics.Color.parseColor(hex ?: "#FFFFFF") }.getOrDefault(android.graphics.Color.WHITE))
