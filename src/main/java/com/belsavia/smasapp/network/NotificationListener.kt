/*
 * Parses text frames from the notification socket and sorts them by their "type" field into typed
 * payloads. Each payload is passed to the owning client's callbacks through dispatchToMain, so
 * callbacks run on the main thread. Messages with a missing type, an unknown type or required
 * fields that are absent are dropped without notice. Closing and failure events ask the owner to
 * schedule a reconnect.
 */
package com.belsavia.smasapp.network

import app.dto.AnnouncementAppend
import app.dto.MessageDeletedEvent
import app.dto.ReadyState
import app.dto.LiveClassUpdate
import app.dto.Point2
import app.dto.RetakeUpdate
import app.dto.WhiteboardEvent
import app.encoders.JsonTextParser
import app.encoders.optBoolean
import app.encoders.optFloat
import app.encoders.optInt
import app.encoders.optObject
import app.encoders.optString
import app.encoders.parseAnnouncement
import com.google.gson.JsonArray
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * Holds the client that created it so it can reach its callbacks and reconnect logic. A new
 * instance is made for each connection.
 */
internal class NotificationListener(
    private val owner: NotificationSocketClient
) : WebSocketListener() {
    /**
     * Both closing and failure request a reconnect; the owner ignores a request when one is
     * already queued or after stop.
     */
    override fun onClosing(socket: WebSocket, code: Int, reason: String) {
        owner.requestReconnectIfNeeded()
    }

    override fun onFailure(socket: WebSocket, e: Throwable, response: Response?) {
        e.printStackTrace()
        owner.requestReconnectIfNeeded()
    }

    /**
     * Any exception thrown while parsing or building a payload is caught below, which discards
     * only that message.
     */
    override fun onMessage(socket: WebSocket, text: String) {
        try {
            // asJsonObject throws when the top-level value is not an object, and the catch block
            // drops such frames.
            val r = JsonTextParser.parse(text).asJsonObject
            when (r.optString("type") ?: return) {
                "live_class_state" -> {
                    // Without a live_class object there is nothing to report, so the message is
                    // ignored.
                    val l = r.optObject("live_class") ?: return
                    val isLive = l.optBoolean("is_live")
                    val sessionTitle = l.optString("session_title") ?: "Live Class"
                    val presenter = l.optString("presenter") ?: "Instructor"
                    val mode = l.optString("mode") ?: "PDF"
                    // Absent numeric fields default to page 1 of 1 and zero viewers.
                    val pdfPage = l.optInt("pdf_page") ?: 1
                    val pdfTotalPages = l.optInt("pdf_total_pages") ?: 1
                    val pdfPageImageUrl = l.optString("pdf_page_image_url")
                    val viewerCount = l.optInt("viewer_count") ?: 0
                    val snapshotUrl = l.optString("snapshot_url")
                    val payload = LiveClassUpdate(
                        type = "live_class_state",
                        is_live = isLive,
                        session_title = sessionTitle,
                        presenter = presenter,
                        mode = mode,
                        pdf_page = pdfPage,
                        pdf_total_pages = pdfTotalPages,
                        pdf_page_image_url = pdfPageImageUrl,
                        viewer_count = viewerCount,
                        snapshot_url = snapshotUrl
                    )
                    owner.dispatchToMain {
                        owner.onLiveUpdate(payload)
                    }
                }

                "live_class_whiteboard_event" -> {
                    val event = r.optObject("event") ?: return
                    // Points are expected as [x, y] arrays. Entries that are shorter or not arrays
                    // are skipped, and items after the second are ignored, so [[1,2],[3],"a"]
                    // gives one point (1,2).
                    val pts = if (event.has("points") && event.get("points") is JsonArray) {
                        event.getAsJsonArray("points").mapNotNull { p ->
                            if (p is JsonArray && p.asJsonArray.size() >= 2) {
                                // asFloat throws on non-numeric values, which drops the whole
                                // event through the outer catch.
                                val x = p.asJsonArray[0]?.asFloat
                                val y = p.asJsonArray[1]?.asFloat
                                if (x != null && y != null) {
                                    Point2(
                                        x,
                                        y
                                    )
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        }
                    } else {
                        emptyList()
                    }

                    // Only a trimmed, case-insensitive "clear" maps to CLEAR. "stroke", a missing
                    // type or any other value becomes DRAW.
                    val evType = when (event.optString("type").orEmpty().trim().lowercase()) {
                        "clear" -> "CLEAR"
                        "stroke" -> "DRAW"
                        else -> "DRAW"
                    }
                    val color = event.optString("color")
                    val width = event.optFloat("width")
                    val canvasWidth = event.optFloat("canvas_width")
                    val canvasHeight = event.optFloat("canvas_height")
val payload = WhiteboardEvent(
                            type = "live_class_whiteboard_event",
                            event_type = evType,
                            color = color,
                            width = width,
                            points = pts,
                            canvas_width = canvasWidth,
                            canvas_height = canvasHeight
                        )
                    owner.dispatchToMain {
                        owner.onWhiteboardEvent(payload)
                    }
                }

                "chat_message" -> {
                    val announcement = r.optObject("announcement") ?: return
                    // Announcements that parseAnnouncement cannot turn into a message are dropped.
                    val parsed = announcement.parseAnnouncement() ?: return
                    owner.dispatchToMain {
                        owner.onChatEvent(AnnouncementAppend(parsed))
                    }
                }

                "delete_broadcast" -> {
                    // A deletion without a numeric id is ignored.
                    val id = r.optInt("id") ?: return
                    owner.dispatchToMain {
                        owner.onChatEvent(MessageDeletedEvent(id))
                    }
                }

                "clear_broadcasts" -> {
                    owner.dispatchToMain {
                        owner.onChatEvent(ReadyState)
                    }
                }

                "retake_update",
                "new_retake_request" -> {
                    val type = r.optString("type").orEmpty()
                    // When status is absent, a new retake request counts as "Pending" and a plain
                    // retake update as an empty status.
                    val status = r.optString("status") ?: if (type.equals("new_retake_request", ignoreCase = true)) "Pending" else ""
                    // An explicit can_retake field wins. Otherwise an "approved" status in any
                    // case implies true, so {"status":"Approved"} gives canRetake true.
                    val canRetake = if (r.has("can_retake")) {
                        r.optBoolean("can_retake")
                    } else {
                        status.equals("approved", ignoreCase = true)
                    }
                    val payload = RetakeUpdate(
                        type = type.ifBlank { "retake_update" },
                        quiz_id = r.optString("quiz_id").orEmpty(),
                        can_retake = canRetake,
                        status = status,
                        quiz_title = r.optString("quiz_title"),
                        admin_remark = r.optString("admin_remark")
                    )
                    owner.dispatchToMain {
                        owner.onRetakeUpdate(payload)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }
}
