package stubserver

/**
 * The student's live lobby: the live classes running now (Store.lives, one an educator) of the
 * educators the student is with, each as a session with its id; leaving one ends the student's
 * presence in it, as the viewer's presence call does, and tells its viewers.
 */
internal fun liveRoutes(r: Router, server: StandInServer) {
    val db = server.store

    fun livesOf(s: Store.Student): List<Pair<Store.Educator, Store.Live>> =
        db.educators.filter { e -> s in e.studentsOf(db) }.mapNotNull { e -> db.lives[e.username.lowercase()]?.let { e to it } }

    r.get("/api/student/live_sessions") { c ->
        val s = db.studentOf(c)
        synchronized(db) {
            ok(obj("success" to true, "sessions" to livesOf(s).map { (e, live) ->
                // The class named on the session: the educator's class the student is in, if any.
                val k = db.classes.firstOrNull { it.educator.equals(e.username, true) && it.active(s.username) }
                obj(
                    "class_id" to k?.id, "class_name" to k?.name,
                    "id" to live.id, "title" to live.title, "status" to "live", "started_at" to live.startedAt.toString(),
                    "joined_count" to live.viewers.size, "educator_name" to e.fullName, "has_meet_link" to false,
                )
            }))
        }
    }

    r.post("/api/student/live_sessions/{session_id}/leave") { c ->
        val s = db.studentOf(c)
        synchronized(db) {
            val (e, live) = livesOf(s).firstOrNull { it.second.id.toString() == c.params.getValue("session_id") }
                ?: throw HttpError(404, "This live session has ended.")
            if (live.viewers.remove(s.username.lowercase())) {
                val event = obj("type" to "live_class_state", "live_class" to db.liveData(e))
                (e.studentsOf(db).map { it.username } + e.username).forEach { server.hub.send(it, event) }
            }
            ok(obj("success" to true, "message" to "You left the live session."))
        }
    }
}
