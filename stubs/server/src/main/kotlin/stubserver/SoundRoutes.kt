package stubserver

import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.security.MessageDigest
import java.time.Instant

/** An audio clip an educator uploaded for the assessment sounds. */
internal class Sound(val id: Int, val owner: String, var name: String, val mime: String, val bytes: ByteArray, val createdAt: Instant) {
    val sha256: String = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
}

/** The moments a sound plays at during an assessment (SoundsScreen's slots). */
private val SLOTS = listOf("violation", "returning", "scoreAbove", "scoreExact", "scoreBelow")
private const val MAX_SOUNDS = 20
private const val MAX_BYTES = 2L * 1024 * 1024
private val AUDIO_EXT = mapOf("mp3" to "audio/mpeg", "wav" to "audio/wav", "ogg" to "audio/ogg", "oga" to "audio/ogg",
    "m4a" to "audio/mp4", "aac" to "audio/aac", "webm" to "audio/webm")

/**
 * Assessment sounds: an educator's clips (upload, rename, delete) and which one each slot plays
 * ("builtin", "none" or a clip id); students read their educators' choices and fetch the clips.
 */
internal fun soundRoutes(r: Router, server: StandInServer) {
    val db = server.store
    val sounds = mutableListOf<Sound>()
    val settings = mutableMapOf<String, MutableMap<String, String>>() // educator (lower case) -> slot -> mode

    fun slotsOf(owner: String) = settings.getOrPut(owner.lowercase()) { SLOTS.associateWith { "builtin" }.toMutableMap() }

    fun item(s: Sound) = obj("id" to s.id, "name" to s.name, "mime" to s.mime, "size" to s.bytes.size.toLong(), "sha256" to s.sha256, "created_at" to iso(s.createdAt))

    fun listing(owner: String, vararg extra: Pair<String, Any?>) = ok(obj(
        "success" to true, "sounds" to sounds.filter { it.owner.equals(owner, true) }.map { item(it) },
        "settings" to slotsOf(owner), "max_sounds" to MAX_SOUNDS, "max_bytes" to MAX_BYTES, *extra,
    ))

    fun own(e: Store.Educator, id: String): Sound =
        sounds.firstOrNull { it.id.toString() == id && it.owner.equals(e.username, true) } ?: throw HttpError(404, "Sound not found.")

    r.get("/api/admin/mobile/assessment_sounds") { c -> listing(db.admin(c).username) }

    r.post("/api/admin/mobile/assessment_sounds") { c ->
        val e = db.admin(c)
        val (_, filename, bytes) = c.files.firstOrNull { it.first == "file" } ?: throw HttpError(400, "Choose an audio file.")
        val mime = AUDIO_EXT[filename.substringAfterLast('.', "").lowercase()] ?: throw HttpError(400, "Only MP3, WAV, OGG, M4A, AAC or WebM audio can be used.")
        if (bytes.isEmpty()) throw HttpError(400, "The file is empty.")
        if (bytes.size > MAX_BYTES) throw HttpError(413, "A sound can be at most 2 MB.")
        if (sounds.count { it.owner.equals(e.username, true) } >= MAX_SOUNDS) throw HttpError(409, "You already have $MAX_SOUNDS sounds; delete one first.")
        val name = c.str("name").trim().ifEmpty { filename.substringBeforeLast('.') }.take(60)
        val sound = Sound(db.newId(), e.username, name, mime, bytes, Instant.now()).also { sounds += it }
        listing(e.username, "message" to "Sound added.", "sound" to item(sound))
    }

    r.post("/api/admin/mobile/assessment_sounds/{sound_id}/rename") { c ->
        val e = db.admin(c)
        val s = own(e, c.params.getValue("sound_id"))
        val name = c.str("name").trim()
        if (name.isEmpty()) throw HttpError(400, "Enter a name for the sound.")
        if (name.length > 60) throw HttpError(400, "A sound name can be at most 60 characters.")
        s.name = name
        listing(e.username, "message" to "Sound renamed.", "sound" to item(s))
    }

    r.post("/api/admin/mobile/assessment_sounds/{sound_id}/delete") { c ->
        val e = db.admin(c)
        val s = own(e, c.params.getValue("sound_id"))
        sounds.remove(s)
        // A slot that played it falls back to the built-in sound.
        slotsOf(e.username).replaceAll { _, mode -> if (mode == s.id.toString()) "builtin" else mode }
        listing(e.username, "message" to "Sound deleted.")
    }

    r.post("/api/admin/mobile/assessment_sounds/settings") { c ->
        val e = db.admin(c)
        val input = c.body.get("settings")?.takeIf { it.isJsonObject }?.asJsonObject ?: throw HttpError(400, "Settings are required.")
        val mine = sounds.filter { it.owner.equals(e.username, true) }.map { it.id.toString() }.toSet()
        val next = slotsOf(e.username).toMutableMap()
        for ((slot, v) in input.entrySet()) {
            if (slot !in SLOTS) throw HttpError(400, "Unknown sound slot: $slot.")
            val mode = if (v.isJsonPrimitive) v.asString.trim() else ""
            if (mode != "builtin" && mode != "none" && mode !in mine) throw HttpError(400, "That sound is not one of yours.")
            next[slot] = mode
        }
        slotsOf(e.username).putAll(next)
        listing(e.username, "message" to "Sounds saved.")
    }

    r.get("/api/student/assessment_sounds") { c ->
        val s = db.studentOf(c)
        ok(obj("success" to true, "educators" to s.instructors.associateWith { owner ->
            slotsOf(owner).mapValues { (_, mode) ->
                when (mode) {
                    "builtin", "none" -> obj("mode" to mode)
                    else -> sounds.firstOrNull { it.id.toString() == mode }?.let { obj("mode" to "clip", "id" to it.id, "mime" to it.mime, "sha256" to it.sha256) }
                        ?: obj("mode" to "builtin")
                }
            }
        }))
    }

    r.get("/api/student/assessment_sounds/{sound_id}/file") { c ->
        val st = db.studentOf(c)
        val s = sounds.firstOrNull { it.id.toString() == c.params["sound_id"] && st.instructors.any { i -> i.equals(it.owner, true) } }
            ?: throw HttpError(404, "Sound not found.")
        MockResponse().setResponseCode(200).setHeader("Content-Type", s.mime).setBody(Buffer().write(s.bytes))
    }
}
