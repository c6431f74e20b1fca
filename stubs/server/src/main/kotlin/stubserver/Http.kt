package stubserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MultipartReader
import okhttp3.Response
import okio.Buffer
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.net.URLDecoder

internal val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

/** A JSON object from key/value pairs; null values are left out. */
internal fun obj(vararg pairs: Pair<String, Any?>): Map<String, Any?> = linkedMapOf(*pairs).filterValues { it != null }

internal fun json(status: Int, body: Any?): MockResponse = MockResponse()
    .setResponseCode(status)
    .setHeader("Content-Type", "application/json; charset=utf-8")
    .setBody(gson.toJson(body))

internal fun ok(body: Any?): MockResponse = json(200, body)

/** The error shape the app reads: the body's "message" first, else the raw error body. */
internal fun fail(status: Int, message: String): MockResponse =
    json(status, obj("success" to false, "message" to message))

/** Thrown by a handler to answer with an error at once. */
internal class HttpError(val status: Int, override val message: String) : RuntimeException(message)

/** One request as a handler sees it: path parameters, query, headers, cookies and the body. */
internal class Call(val request: RecordedRequest, val params: Map<String, String>) {
    val method: String = request.method.orEmpty().uppercase()
    val path: String = request.requestUrl?.encodedPath ?: request.path.orEmpty().substringBefore('?')
    private val rawBody: ByteArray = request.body.readByteArray()

    fun query(name: String): String? = request.requestUrl?.queryParameter(name)
    fun header(name: String): String? = request.getHeader(name)

    fun bearer(): String? = header("Authorization")?.trim()
        ?.takeIf { it.startsWith("Bearer ", ignoreCase = true) }
        ?.substring(7)?.trim()?.takeIf { it.isNotEmpty() }

    fun cookie(name: String): String? = request.headers.values("Cookie")
        .flatMap { it.split(';') }
        .map { it.trim() }
        .firstOrNull { it.startsWith("$name=") }
        ?.substringAfter('=')

    val text: String get() = String(rawBody, Charsets.UTF_8)
    val bytes: ByteArray get() = rawBody

    /** The body as JSON; a form-encoded body is read into the same shape. */
    val body: JsonObject by lazy {
        val type = header("Content-Type").orEmpty()
        val t = text
        when {
            t.isBlank() || type.startsWith("multipart/") -> JsonObject()
            type.contains("x-www-form-urlencoded") -> JsonObject().also { o ->
                t.split('&').filter { it.isNotEmpty() }.forEach { kv ->
                    val k = URLDecoder.decode(kv.substringBefore('='), "UTF-8")
                    val v = URLDecoder.decode(kv.substringAfter('=', ""), "UTF-8")
                    o.addProperty(k, v)
                }
            }
            else -> runCatching { JsonParser.parseString(t) }.getOrNull()?.takeIf { it.isJsonObject }?.asJsonObject
                ?: throw HttpError(400, "Request body is not valid JSON.")
        }
    }

    /** A multipart body's text fields (files are in [files]). */
    private val parts: List<Triple<String, String?, ByteArray>> by lazy {
        val type = header("Content-Type").orEmpty()
        val boundary = Regex("boundary=\"?([^\";]+)\"?").find(type)?.groupValues?.get(1)
        if (!type.startsWith("multipart/") || boundary == null) return@lazy emptyList()
        val out = mutableListOf<Triple<String, String?, ByteArray>>()
        MultipartReader(Buffer().write(rawBody), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"].orEmpty()
                val name = Regex("\\bname=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: continue
                val filename = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                out += Triple(name, filename, part.body.readByteArray())
            }
        }
        out
    }

    /** Uploaded files of a multipart body: field name, file name, bytes. */
    val files: List<Triple<String, String, ByteArray>> get() = parts.filter { it.second != null }.map { Triple(it.first, it.second!!, it.third) }

    fun str(key: String): String = parts.firstOrNull { it.first == key && it.second == null }?.let { String(it.third, Charsets.UTF_8) } ?: body.get(key)?.takeIf { !it.isJsonNull }?.let {
        if (it.isJsonPrimitive) it.asString else it.toString()
    }.orEmpty()

    fun strOrNull(key: String): String? = parts.firstOrNull { it.first == key && it.second == null }?.let { String(it.third, Charsets.UTF_8) } ?: body.get(key)?.takeIf { !it.isJsonNull && it.isJsonPrimitive }?.asString

    fun bool(key: String): Boolean = body.get(key)?.takeIf { !it.isJsonNull && it.isJsonPrimitive }?.let {
        val p = it.asJsonPrimitive
        if (p.isBoolean) p.asBoolean else p.asString.trim().lowercase() in setOf("true", "1", "yes", "on")
    } ?: false

    fun list(key: String): List<String> {
        val e: JsonElement = body.get(key)?.takeIf { !it.isJsonNull } ?: return emptyList()
        return if (e.isJsonArray) e.asJsonArray.mapNotNull { if (it.isJsonNull) null else it.asString }
        else e.asString.split(',').map { it.trim() }.filter { it.isNotEmpty() }
    }
}

internal typealias Handler = (Call) -> MockResponse

/**
 * The dispatcher: routes by method and path pattern ("/api/x/{id}") to handlers. Requests are
 * handled one at a time, so the data needs no further locking.
 */
internal class Router(private val lock: Any) : Dispatcher() {
    private class Route(val method: String, val pattern: String, val regex: Regex, val names: List<String>, val handler: Handler)

    private val routes = mutableListOf<Route>()

    fun route(method: String, pattern: String, handler: Handler) {
        val names = mutableListOf<String>()
        val regex = Regex("^" + pattern.split('/').joinToString("/") { seg ->
            if (seg.startsWith("{") && seg.endsWith("}")) { names += seg.substring(1, seg.length - 1); "([^/]+)" }
            else Regex.escape(seg)
        } + "/?$")
        routes += Route(method.uppercase(), pattern, regex, names, handler)
    }

    fun get(pattern: String, handler: Handler) = route("GET", pattern, handler)
    fun post(pattern: String, handler: Handler) = route("POST", pattern, handler)
    fun put(pattern: String, handler: Handler) = route("PUT", pattern, handler)
    fun delete(pattern: String, handler: Handler) = route("DELETE", pattern, handler)
    fun patch(pattern: String, handler: Handler) = route("PATCH", pattern, handler)

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath ?: request.path.orEmpty().substringBefore('?')
        val method = request.method.orEmpty().uppercase()
        var pathMatched = false
        for (r in routes) {
            val m = r.regex.matchEntire(path) ?: continue
            pathMatched = true
            if (r.method != method) continue
            val params = r.names.zip(m.groupValues.drop(1).map { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") }).toMap()
            return try {
                synchronized(lock) { r.handler(Call(request, params)) }
            } catch (e: HttpError) {
                fail(e.status, e.message)
            } catch (e: Exception) {
                e.printStackTrace()
                fail(500, "SERVER_ERROR: ${e.javaClass.simpleName}: ${e.message}")
            }
        }
        return if (pathMatched) fail(405, "Method not allowed.") else fail(404, "Not found: $method $path")
    }
}

/** The open notification sockets, by user (lower case). */
internal class SocketHub {
    private val sockets = mutableMapOf<String, MutableSet<WebSocket>>()

    private fun key(user: String) = user.trim().lowercase()

    fun upgrade(user: String): MockResponse = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            synchronized(sockets) { sockets.getOrPut(key(user)) { mutableSetOf() }.add(webSocket) }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            // The client sends {"type":"heartbeat"}; nothing to answer.
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            drop(webSocket)
            webSocket.close(1000, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = drop(webSocket)
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = drop(webSocket)
    })

    private fun drop(ws: WebSocket) {
        synchronized(sockets) {
            sockets.values.forEach { it.remove(ws) }
            sockets.values.removeAll { it.isEmpty() }
        }
    }

    /** Sends one JSON event to every socket the user has open; returns how many got it. */
    fun send(user: String, event: Any): Int {
        val text = if (event is String) event else gson.toJson(event)
        val targets = synchronized(sockets) { sockets[key(user)]?.toList().orEmpty() }
        return targets.count { it.send(text) }
    }

    fun count(user: String): Int = synchronized(sockets) { sockets[key(user)]?.size ?: 0 }

    fun closeAll() {
        val all = synchronized(sockets) { sockets.values.flatten().also { sockets.clear() } }
        all.forEach { runCatching { it.close(1001, "Server stopping") } }
    }
}
