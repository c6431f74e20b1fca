/*
 * Keeps a WebSocket to the notification endpoint for one username open, and sends parsed events to
 * the supplied callbacks on the main thread. start connects and begins a 15-second heartbeat. stop
 * marks the client as stopped, cancels any pending reconnect and closes the socket. After a close
 * or failure, the listener asks for a reconnect, which runs once after a 2-second delay, and the
 * reconnectQueued flag stops duplicate requests from stacking.
 */
package com.belsavia.smasapp.network

import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.dto.DefaultsHolder
import app.dto.LiveClassUpdate
import app.dto.RetakeUpdate
import app.dto.WhiteboardEvent
import okhttp3.CookieJar
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.internal.ws.RealWebSocket
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class NotificationSocketClient(
    private val username: String,
    private val cookieJar: CookieJar,
    internal val onLiveUpdate: (LiveClassUpdate) -> Unit,
    internal val onWhiteboardEvent: (WhiteboardEvent) -> Unit,
    internal val onRetakeUpdate: (RetakeUpdate) -> Unit,
    internal val onChatEvent: (DefaultsHolder) -> Unit = NoOpEventHandler
) {
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * This is true while a reconnect is scheduled but not yet started. connect, stop and an
     * interrupted wait reset it.
     */
    private val reconnectQueued = AtomicBoolean(false)
    /**
     * The read timeout is 0, which disables it so an idle socket is not dropped. Liveness relies
     * on the 20-second pings instead.
     */
    private val client = OkHttpClient.Builder()
        .cookieJar(cookieJar)
        .pingInterval(20, TimeUnit.SECONDS)
        .readTimeout(0, TimeUnit.MILLISECONDS)
        .build()

    private var heartbeatExecutor: ScheduledExecutorService? = null
    private var webSocket: WebSocket? = null
    @Volatile
    private var pendingReconnect: Future<*>? = null
    @Volatile
    private var manuallyStopped = false

    /**
     * On the main thread the action runs at once, and runCatching swallows exceptions from
     * callbacks. From other threads it is posted to the main looper and re-enters here.
     */
    internal fun dispatchToMain(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runCatching(action)
        } else {
            mainHandler.post { dispatchToMain(action) }
        }
    }

    @Synchronized
    internal fun requestReconnectIfNeeded() {
        // compareAndSet lets only the first of several close or failure events schedule a
        // reconnect.
        if (manuallyStopped || !reconnectQueued.compareAndSet(false, true)) return
        // The delayed reconnect runs on OkHttp's dispatcher pool, and the Future is kept so stop
        // can interrupt the sleep.
        pendingReconnect = client.dispatcher.executorService.submit {
            reconnectAfterDelay()
        }
    }

    private fun reconnectAfterDelay() {
        try {
            // An interrupt from stop's cancel(true) lands in the catch and clears the queued flag.
            Thread.sleep(2_000L)
            if (!manuallyStopped) {
                connect()
            } else {
                reconnectQueued.set(false)
            }
        } catch (_: InterruptedException) {
            reconnectQueued.set(false)
        }
    }

    /**
     * Clears the stopped flag before connecting, because connect returns early while it is set. It
     * also replaces any earlier heartbeat executor, so repeated calls keep a single heartbeat.
     */
    fun start() {
        manuallyStopped = false
        connect()
        heartbeatExecutor?.shutdownNow()
        heartbeatExecutor = Executors.newSingleThreadScheduledExecutor().also { executor ->
            executor.scheduleWithFixedDelay(
                { heartbeat() },
                15,
                15,
                TimeUnit.SECONDS
            )
        }
    }

    @Synchronized
    fun stop() {
        // Set first so a reconnect already sleeping or about to connect sees it and gives up.
        manuallyStopped = true
        reconnectQueued.set(false)
        pendingReconnect?.cancel(true)
        pendingReconnect = null

        heartbeatExecutor?.shutdownNow()
        heartbeatExecutor = null

        webSocket?.close(1000, "App closing")
        webSocket = null

    }

    @Synchronized
    private fun connect() {
        if (manuallyStopped) return
        // Clearing the flag here lets a failure of this new connection schedule another reconnect.
        reconnectQueued.set(false)

        val baseUrl = BaseUrlConfig.getConfiguredBaseUrl()
            .trimEnd('/')
            .replace("https://", "wss://")
            .replace("http://", "ws://")

        val request = Request.Builder()
            .url("$baseUrl/ws/notifications/${Uri.encode(username)}")
            .build()

        val listener = NotificationListener(this)

        val webSocket = client.newWebSocket(request, listener)

        this.webSocket = webSocket
    }

    private fun heartbeat() {
        // Sends an empty pong frame through OkHttp's RealWebSocket. Errors from the cast or the
        // send are ignored.
        try {
            (webSocket as RealWebSocket?)?.pong(okio.ByteString.EMPTY)
        } catch (_: Exception) {
        }
    }

}
