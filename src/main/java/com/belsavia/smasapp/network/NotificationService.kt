/*
 * Keeps one WebSocket open to the server's per-user notification endpoint, turns each JSON message
 * into a typed update and hands it to the matching callback on the Android main thread. `start`
 * clears the stop flag, opens the socket and starts a heartbeat thread. Failures and closes go to
 * `scheduleReconnect`, which reconnects after two seconds unless `stop` has set the flag. The
 * socket reference, the stop flag and the reconnect flag are shared by OkHttp threads, the
 * heartbeat thread and callers. The private `JsonObject` helpers read optional fields without
 * throwing, giving null or false when a key is absent, JSON null or unreadable as the asked type.
 */
package com.belsavia.smasapp.network

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.belsavia.smasapp.data.model.AnnouncementItem
import com.belsavia.smasapp.data.model.ChatSocketEvent
import com.belsavia.smasapp.data.model.LiveClassUpdate
import com.belsavia.smasapp.data.model.Point
import com.belsavia.smasapp.data.model.RetakeUpdate
import com.belsavia.smasapp.data.model.WhiteboardEvent
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.CookieJar
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Every callback is invoked on the main thread. `onChatEvent` defaults to a no-op, so callers that
 * ignore chat can leave it out.
 */
class NotificationService(
    private val username: String,
    private val cookieJar: CookieJar,
    private val onLiveUpdate: (LiveClassUpdate) -> Unit,
    private val onWhiteboardEvent: (WhiteboardEvent) -> Unit,
    private val onRetakeUpdate: (RetakeUpdate) -> Unit,
    private val onChatEvent: (ChatSocketEvent) -> Unit = {}
) {
    // Replaced by each `connect` and set to null by `stop`. The heartbeat sends through whichever
    // socket is current at that moment.
    private var webSocket: WebSocket? = null
    private var heartbeatExecutor: ScheduledExecutorService? = null

    // A read timeout of 0 disables OkHttp's read timeout, so an idle socket is not dropped. The
    // 20-second ping interval makes OkHttp send protocol pings and fail the socket through
    // `onFailure` when a pong does not come back.
    private val client = OkHttpClient.Builder()
        .cookieJar(cookieJar)
        .pingInterval(20, TimeUnit.SECONDS)
        .readTimeout(0, TimeUnit.MILLISECONDS)
        .build()

    private val mainHandler = Handler(Looper.getMainLooper())
    // True from the moment a reconnect is queued until `connect` runs or the attempt is abandoned.
    // While true, a further failure or close does not queue a second attempt.
    private val reconnectQueued = AtomicBoolean(false)

    // Volatile so the reconnect worker thread sees the value written by `stop`.
    @Volatile
    private var manuallyStopped = false

    // The flag must be cleared before `connect`, because `connect` returns at once while it is
    // set.
    fun start() {
        manuallyStopped = false
        connect()
        startHeartbeat()
    }

    @Synchronized
    private fun connect() {
        // A reconnect that was queued before `stop` can still reach this point. This check drops
        // it.
        if (manuallyStopped) return

        // Cleared before opening the new socket, so a failure of this connection can queue the
        // next attempt.
        reconnectQueued.set(false)

        // Derive the WebSocket endpoint from the HTTP base URL
        val wsBase = NetworkConfig.BASE_URL
            .trimEnd('/')
            .replaceFirst("https://", "wss://")
            .replaceFirst("http://", "ws://")

        // Percent-encodes the username so it stays one path segment. For example, "a b" becomes
        // "a%20b".
        val encodedUsername = Uri.encode(username)

        val request = Request.Builder()
            .url("$wsBase/ws/notifications/$encodedUsername")
            .build()

        // OkHttp opens the socket asynchronously and calls this listener on its own threads, not
        // the main thread, which is why results go through `dispatchToMainThread`.
        webSocket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                try {
                    // Invalid JSON or a non-object root throws, and the catch at the end drops the
                    // message silently. The same happens to a message without a readable "type".
                    val root = JsonParser.parseString(text).asJsonObject
                    val type = root.optString("type") ?: return

                    when (type) {
                        "retake_update",
                        "new_retake_request" -> {
                            // An explicit status wins. When it is missing, a `new_retake_request`
                            // gets "Pending" and a `retake_update` gets "".
                            val status = root.optString("status")
                                ?: if (type == "new_retake_request") "Pending" else ""

                            // A present "can_retake" wins over the status, and an unreadable value
                            // counts as false. Without it, "Approved" in any letter case gives
                            // true, and "Pending" gives false.
                            val canRetake = if (root.has("can_retake")) {
                                root.optBoolean("can_retake")
                            } else {
                                status.equals("approved", ignoreCase = true)
                            }

                            val update = RetakeUpdate(
                                type = type.ifBlank { "retake_update" },
                                quizId = root.optString("quiz_id") ?: "",
                                canRetake = canRetake,
                                status = status,
                                quizTitle = root.optString("quiz_title"),
                                adminRemark = root.optString("admin_remark")
                            )

                            dispatchToMainThread { onRetakeUpdate(update) }
                        }

                        "live_class_state" -> {
                            // A message without a "live_class" object is dropped.
                            val liveObj = root.optJsonObject("live_class") ?: return

                            // Missing or unreadable fields fall back to the defaults below, and
                            // `isLive` falls back to false.
                            val update = LiveClassUpdate(
                                type = "live_class_state",
                                isLive = liveObj.optBoolean("is_live"),
                                sessionTitle = liveObj.optString("session_title") ?: "Live Class",
                                presenter = liveObj.optString("presenter") ?: "Instructor",
                                mode = liveObj.optString("mode") ?: "PDF",
                                pdfPage = liveObj.optInt("pdf_page") ?: 1,
                                pdfTotalPages = liveObj.optInt("pdf_total_pages") ?: 1,
                                pdfPageImageUrl = liveObj.optString("pdf_page_image_url"),
                                viewerCount = liveObj.optInt("viewer_count") ?: 0,
                                snapshotUrl = liveObj.optString("snapshot_url")
                            )

                            dispatchToMainThread { onLiveUpdate(update) }
                        }

                        "live_class_whiteboard_event" -> {
                            val eventObj = root.optJsonObject("event") ?: return

                            // "points" is used only when it is a JSON array. Any other value gives
                            // an empty point list.
                            val pointsArray = if (eventObj.has("points") && eventObj["points"].isJsonArray) {
                                eventObj.getAsJsonArray("points")
                            } else {
                                null
                            }

                            // Each point is an [x, y] pair; malformed entries are skipped
                            val pointsList = mutableListOf<Point>()
                            // Entries that are not arrays of at least two items are skipped, so
                            // [[1,2],[3]] yields the single point (1,2). A coordinate that cannot
                            // be read as a float throws, and the outer catch drops the whole
                            // event.
                            pointsArray?.forEach { element ->
                                if (element != null && element.isJsonArray && element.asJsonArray.size() >= 2) {
                                    val x = element.asJsonArray[0]?.asFloat
                                    val y = if (x != null) element.asJsonArray[1]?.asFloat else null
                                    if (x != null && y != null) {
                                        pointsList.add(Point(x, y))
                                    }
                                }
                            }

                            // Only "clear", after trimming and lowercasing, gives CLEAR. For
                            // example " Clear " gives CLEAR, while a missing or any other type
                            // gives DRAW.
                            val rawType = eventObj.optString("type")?.trim()?.lowercase() ?: ""
                            val type = if (rawType == "clear") {
                                "CLEAR"
                            } else {
                                "DRAW"
                            }

                            val whiteboardEvent = WhiteboardEvent(
                                type = "live_class_whiteboard_event",
                                event = type,
                                color = eventObj.optString("color"),
                                width = eventObj.optFloat("width"),
                                points = pointsList,
                                canvasWidth = eventObj.optFloat("canvas_width"),
                                canvasHeight = eventObj.optFloat("canvas_height")
                            )

                            dispatchToMainThread { onWhiteboardEvent(whiteboardEvent) }
                        }
                        "chat_message" -> {
                            // Dropped when "announcement" is missing, is not an object, or has no
                            // readable id.
                            val item = root.optJsonObject("announcement")?.toAnnouncementItemOrNull() ?: return
                            dispatchToMainThread { onChatEvent(ChatSocketEvent.Append(item)) }
                        }
                        "clear_broadcasts" -> {
                            dispatchToMainThread { onChatEvent(ChatSocketEvent.Clear) }
                        }
                        "delete_broadcast" -> {
                            // A delete without an integer-readable "id" is ignored.
                            val id = root.optInt("id") ?: return
                            dispatchToMainThread { onChatEvent(ChatSocketEvent.Delete(id)) }
                        }
                    }
                } catch (_: Exception) {
                }
            }

            // Logs the error and then tries to reconnect.
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                t.printStackTrace()
                scheduleReconnect()
            }

            // Also covers closes started by the server. After `stop`, the set flag keeps this from
            // reconnecting.
            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                scheduleReconnect()
            }
        })
    }

    // Queues at most one delayed reconnect attempt at a time
    private fun scheduleReconnect() {
        if (manuallyStopped) return
        if (!reconnectQueued.compareAndSet(false, true)) return

        // Runs on OkHttp's dispatcher executor, so the two-second sleep does not block the
        // listener thread that reported the failure.
        client.dispatcher.executorService.execute {
            try {
                Thread.sleep(2000)
                if (!manuallyStopped) {
                    connect()
                } else {
                    // Clears the flag for an attempt abandoned because of `stop`, so it does not
                    // block later attempts.
                    reconnectQueued.set(false)
                }
            } catch (_: InterruptedException) {
                reconnectQueued.set(false)
            }
        }
    }

    // Shuts down any earlier heartbeat, so calling `start` again does not leave two heartbeat
    // threads running.
    private fun startHeartbeat() {
        heartbeatExecutor?.shutdownNow()

        heartbeatExecutor = Executors.newSingleThreadScheduledExecutor().apply {
            // The first beat comes 15 seconds after start, and each later one 15 seconds after the
            // previous finishes. A null socket skips the send, and send errors are swallowed.
            scheduleWithFixedDelay({
                try {
                    webSocket?.send("""{"type":"heartbeat"}""")
                } catch (_: Exception) {
                }
            }, 15, 15, TimeUnit.SECONDS)
        }
    }

    // Synchronized with `connect`, so a reconnect cannot open a socket halfway through `stop`. The
    // flag is set first, so the close that follows does not trigger a reconnect. Code 1000 is the
    // normal-closure code.
    @Synchronized
    fun stop() {
        manuallyStopped = true
        reconnectQueued.set(false)

        heartbeatExecutor?.shutdownNow()
        heartbeatExecutor = null

        webSocket?.close(1000, "App closing")
        webSocket = null
    }

    // Runs the action inline when already on the main thread and posts it otherwise. `runCatching`
    // keeps an exception thrown by a callback from propagating.
    private fun dispatchToMainThread(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runCatching(action)
        } else {
            mainHandler.post { runCatching(action) }
        }
    }
}

/**
 * These helpers share one pattern: a missing key or JSON null gives null, and a failed conversion
 * is caught and also gives null.
 */
private fun JsonObject.optString(key: String): String? = when {
    !has(key) -> null
    get(key) == null || get(key).isJsonNull -> null
    else -> runCatching { get(key).asString }.getOrNull()
}

private fun JsonObject.optInt(key: String): Int? = when {
    !has(key) -> null
    get(key) == null || get(key).isJsonNull -> null
    else -> runCatching { get(key).asInt }.getOrNull()
}

/**
 * Unlike the other helpers, this returns false instead of null when the key is missing or
 * unreadable.
 */
private fun JsonObject.optBoolean(key: String): Boolean = when {
    !has(key) -> false
    get(key) == null || get(key).isJsonNull -> false
    else -> runCatching { get(key).asBoolean }.getOrDefault(false)
}

private fun JsonObject.optFloat(key: String): Float? = when {
    !has(key) -> null
    get(key) == null || get(key).isJsonNull -> null
    else -> runCatching { get(key).asFloat }.getOrNull()
}

/**
 * A value present but not an object, such as an array or string, gives null.
 */
private fun JsonObject.optJsonObject(key: String): JsonObject? = when {
    !has(key) -> null
    get(key) == null || get(key).isJsonNull -> null
    get(key).isJsonObject -> runCatching { get(key).asJsonObject }.getOrNull()
    else -> null
}

// An announcement without a readable "id" is skipped.
private fun JsonObject.toAnnouncementItemOrNull(): AnnouncementItem? {
    // A missing message or sender becomes "", the other strings stay null, and the flags default
    // to false.
    val id = optInt("id") ?: return null
    return AnnouncementItem(
        id = id,
        message = optString("message").orEmpty(),
        sender_username = optString("sender_username").orEmpty(),
        date_created = optString("date_created"),
        is_private = optBoolean("is_private"),
        recipient_username = optString("recipient_username"),
        attachment_url = optString("attachment_url"),
        attachment_name = optString("attachment_name"),
        attachment_mime_type = optString("attachment_mime_type"),
        attachment_kind = optString("attachment_kind"),
        is_pinned = optBoolean("is_pinned"),
        pinned_at = optString("pinned_at"),
        pinned_by_username = optString("pinned_by_username"),
    )
}
