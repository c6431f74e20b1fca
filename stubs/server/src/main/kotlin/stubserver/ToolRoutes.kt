package stubserver

import okhttp3.mockwebserver.MockResponse
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

/** One tool of the tools hub: an educator's (or the platform's) tool, visible to an audience. */
internal class Tool(
    val id: Int,
    val owner: String,
    val ownerRole: String,
    var title: String,
    var template: String,
    var audience: String,
    var description: String? = null,
    var status: String = "approved",
) {
    var subject: String? = null
    var icon: String? = null
    /** A plugin's package files by name: the draft being edited, and the approved (live) one. */
    val draftFiles = linkedMapOf<String, ByteArray>()
    val liveFiles = linkedMapOf<String, ByteArray>()
    val favoriteOf = mutableSetOf<String>() // "role:username"
    var useCount = 0
}

/**
 * The tools hub list: GET /api/{role}/tools gives the approved tools the caller's role may see
 * (audience "both" or the role), the caller's own tools (any status) and the forms among the
 * approved ones (the forms page lists the caller's own forms from "mine");
 * use and favourite are kept per caller.
 */
internal fun toolRoutes(r: Router, server: StandInServer) {
    val db = server.store
    val tools = server.tools

    fun who(role: String, c: Call): String = when (role) {
        "student" -> db.studentOf(c).username
        "educator" -> db.admin(c).username
        else -> throw HttpError(404, "Unknown role.")
    }

    fun summary(t: Tool, role: String, user: String) = obj(
        "id" to t.id, "template" to t.template, "title" to t.title, "description" to t.description,
        "audience" to t.audience, "creator_name" to t.owner, "creator_role" to t.ownerRole,
        "is_mine" to (t.ownerRole == role && t.owner.equals(user, true)),
        "favorite" to ("$role:${user.lowercase()}" in t.favoriteOf), "use_count" to t.useCount,
        "live" to (t.status == "approved"), "status" to t.status,
    )

    r.get("/api/{role}/tools") { c ->
        val role = c.params.getValue("role")
        val user = who(role, c)
        synchronized(db) {
            val mine = tools.filter { it.ownerRole == role && it.owner.equals(user, true) }
            val visible = tools.filter { it.status == "approved" && (it.audience == "both" || it.audience == role) && it !in mine }
            ok(obj(
                "success" to true,
                "tools" to visible.map { summary(it, role, user) },
                "mine" to mine.map { summary(it, role, user) },
                "forms" to visible.filter { it.template == "form" }.map { summary(it, role, user) },
            ))
        }
    }

    fun mineOrFail(role: String, user: String, c: Call): Tool =
        tools.firstOrNull { it.id.toString() == c.params.getValue("tool_id") && it.ownerRole == role && it.owner.equals(user, true) }
            ?: throw HttpError(404, "That tool is no longer available.")

    fun details(t: Tool, c: Call) {
        if (c.strOrNull("title") != null) t.title = c.str("title").trim()
        if (t.title.length < 3) throw HttpError(422, "Give the tool a title of at least 3 characters.")
        c.strOrNull("description")?.let { t.description = it }
        c.strOrNull("subject")?.let { t.subject = it }
        c.strOrNull("audience")?.let { t.audience = it }
        c.strOrNull("icon")?.let { t.icon = it }
    }

    // The tool's document as the editor reads it back: its details and, for a plugin, the spec
    // of its draft package (the package hash, size, files).
    fun doc(t: Tool): Map<String, Any?> {
        val index = t.draftFiles["index.html"]
        val spec = if (t.template != "plugin" || index == null) obj() else obj(
            "package" to MessageDigest.getInstance("SHA-256").digest(index).joinToString("") { "%02x".format(it) },
            "size" to t.draftFiles.values.sumOf { it.size },
            "files" to t.draftFiles.keys.toList(),
        )
        return obj(
            "template" to t.template, "title" to t.title, "description" to t.description, "icon" to t.icon,
            "subject" to t.subject, "audience" to t.audience, "spec" to spec,
        )
    }

    // Creates the caller's tool; a plugin starts as a draft (it is reviewed before it goes live).
    r.post("/api/{role}/tools") { c ->
        val role = c.params.getValue("role")
        val user = who(role, c)
        synchronized(db) {
            val template = c.str("template").ifBlank { throw HttpError(422, "Choose what kind of tool to make.") }
            val t = Tool(db.newId(), user, role, c.str("title").trim(), template, c.str("audience").ifBlank { "both" }, status = "draft")
            details(t, c)
            tools += t
            ok(obj("success" to true, "tool" to summary(t, role, user), "draft" to doc(t)))
        }
    }

    r.post("/api/{role}/tools/{tool_id}") { c ->
        val role = c.params.getValue("role")
        val user = who(role, c)
        synchronized(db) {
            val t = mineOrFail(role, user, c)
            details(t, c)
            ok(obj("success" to true, "tool" to summary(t, role, user), "draft" to doc(t)))
        }
    }

    // A plugin's code: the draft package's index.html (its other files stay).
    r.post("/api/{role}/tools/{tool_id}/plugin") { c ->
        val role = c.params.getValue("role")
        val user = who(role, c)
        synchronized(db) {
            val t = mineOrFail(role, user, c)
            if (t.template != "plugin") throw HttpError(422, "Only a plugin has code.")
            val html = c.str("html")
            if (html.isBlank()) throw HttpError(422, "The plugin has no code.")
            t.draftFiles["index.html"] = html.toByteArray()
            ok(obj("success" to true, "tool" to summary(t, role, user), "draft" to doc(t)))
        }
    }

    // A plugin's package as a zip: the draft (its owner) or the live one.
    r.get("/api/{role}/tools/{tool_id}/package") { c ->
        val role = c.params.getValue("role")
        val user = who(role, c)
        synchronized(db) {
            val draft = c.query("which") == "draft"
            val t = if (draft) mineOrFail(role, user, c)
            else tools.firstOrNull { it.id.toString() == c.params.getValue("tool_id") && it.status == "approved" }
                ?: throw HttpError(404, "That tool is no longer available.")
            val files = if (draft) t.draftFiles else t.liveFiles
            if (files.isEmpty()) throw HttpError(404, "This plugin has no package yet.")
            val out = ByteArrayOutputStream()
            ZipOutputStream(out).use { z -> files.forEach { (name, bytes) -> z.putNextEntry(ZipEntry(name)); z.write(bytes); z.closeEntry() } }
            MockResponse().setResponseCode(200).setHeader("Content-Type", "application/zip").setBody(okio.Buffer().write(out.toByteArray()))
        }
    }

    // A plugin's whole package as a zip: it replaces the draft package's files.
    r.post("/api/{role}/tools/{tool_id}/package") { c ->
        val role = c.params.getValue("role")
        val user = who(role, c)
        synchronized(db) {
            val t = mineOrFail(role, user, c)
            if (t.template != "plugin") throw HttpError(422, "Only a plugin has a package.")
            val zip = c.files.firstOrNull()?.third ?: throw HttpError(400, "Choose a .zip package.")
            val files = linkedMapOf<String, ByteArray>()
            ZipInputStream(zip.inputStream()).use { z ->
                generateSequence { z.nextEntry }.filter { !it.isDirectory }.forEach { files[it.name] = z.readBytes() }
            }
            if (files["index.html"] == null) throw HttpError(422, "That package has no index.html.")
            t.draftFiles.clear()
            t.draftFiles.putAll(files)
            ok(obj("success" to true, "tool" to summary(t, role, user), "draft" to doc(t)))
        }
    }

    r.post("/api/{role}/tools/{tool_id}/favorite") { c ->
        val role = c.params.getValue("role")
        val user = who(role, c)
        synchronized(db) {
            val t = tools.firstOrNull { it.id.toString() == c.params.getValue("tool_id") }
                ?: throw HttpError(404, "That tool is no longer available.")
            val key = "$role:${user.lowercase()}"
            if (c.bool("on")) t.favoriteOf += key else t.favoriteOf -= key
            ok(obj("success" to true))
        }
    }
}
