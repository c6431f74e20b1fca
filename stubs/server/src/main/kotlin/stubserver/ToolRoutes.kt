package stubserver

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
    val favoriteOf = mutableSetOf<String>() // "role:username"
    var useCount = 0
}

/**
 * The tools hub list: GET /api/{role}/tools gives the approved tools the caller's role may see
 * (audience "both" or the role), the caller's own tools (any status) and the forms among them;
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
                "forms" to (visible + mine).filter { it.template == "form" }.map { summary(it, role, user) },
            ))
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
