package stubserver

import java.time.Instant

/*
 * The rest of the start and account jobs: Google sign-in (Google's side told by a test through
 * StandInServer.addGoogleCredential), Google registration, push tokens, devices, theme, app update.
 */

/** The Google identity a credential stands for, or 401: Google's verification, as told by a test. */
internal fun Store.google(credential: String): Store.GoogleIdentity =
    googleCredentials[credential.trim()] ?: throw HttpError(401, "Google sign-in could not be verified.")

/** A Google id the server verified before (through a credential), or 401. */
internal fun Store.verifiedGoogleId(googleId: String): Store.GoogleIdentity =
    googleCredentials.values.firstOrNull { it.googleId == googleId.trim() }
        ?: throw HttpError(401, "This Google account has not been verified. Sign in with Google again.")

internal fun Store.freeUsername(email: String, fallback: String): String {
    val base = email.substringBefore('@').replace(Regex("[^A-Za-z0-9._-]"), "").ifEmpty { fallback }
    var name = base
    var n = 1
    while (usernameTaken(name)) name = base + (++n)
    return name
}

internal fun Store.googleTaken(googleId: String, email: String): Boolean =
    educators.any { it.googleId == googleId || (email.isNotEmpty() && it.email.equals(email, true)) } ||
        students.any { it.googleId == googleId || (email.isNotEmpty() && it.email.equals(email, true)) }

internal class Device(val id: Int, val owner: String, val deviceId: String, var name: String, var platform: String,
                      var osVersion: String, var appVersion: String, val registeredAt: Instant) {
    var status = "active"
    var lastSeenAt: Instant = registeredAt
}

internal fun Device.json() = obj(
    "registration_id" to id, "device_id" to deviceId, "device_name" to name, "platform" to platform,
    "os_version" to osVersion, "app_version" to appVersion, "status" to status,
    "registered_at" to iso(registeredAt), "last_seen_at" to iso(lastSeenAt),
)

internal fun accountRoutes(r: Router, server: StandInServer) {
    val db = server.store
    val devices = server.devices
    val pushTokens = server.pushTokens

    fun usage(owner: String) = obj("active" to devices.count { it.owner == owner && it.status == "active" }, "limit" to 0, "unlimited" to true)

    r.post("/api/auth/google") { c ->
        val g = db.google(c.str("credential"))
        // email_verified is always sent as true here, whereas a Google ID token carries an
        // email_verified claim that can be false.
        ok(obj("success" to true, "google_user" to obj(
            "google_id" to g.googleId, "email" to g.email, "full_name" to g.fullName,
            "picture" to g.picture, "email_verified" to true,
        )))
    }

    r.post("/api/admin/mobile/google-login") { c ->
        val g = db.google(c.str("credential"))
        val e = db.educators.firstOrNull { it.googleId == g.googleId }
            ?: db.educators.firstOrNull { it.email.isNotEmpty() && it.email.equals(g.email, true) }?.also { it.googleId = g.googleId }
            ?: throw HttpError(404, "No educator account uses this Google account.")
        ok(db.adminAuth(e))
    }

    r.post("/api/student/google-login") { c ->
        val g = db.google(c.str("credential"))
        val s = db.students.firstOrNull { it.googleId == g.googleId }
            ?: db.students.firstOrNull { it.email.isNotEmpty() && it.email.equals(g.email, true) }?.also { it.googleId = g.googleId }
            ?: throw HttpError(404, "No student account uses this Google account. Create one first.")
        val sid = db.newSession(s.username)
        ok(obj("success" to true, "message" to "Login successful.", "student_data" to db.studentData(s, db.newRecoveryToken(s.username))))
            .withSession(sid)
    }

    r.post("/api/student/google/register") { c ->
        val g = db.verifiedGoogleId(c.str("google_id"))
        val fullName = c.str("full_name").trim().ifEmpty { g.fullName }
        if (db.googleTaken(g.googleId, g.email)) throw HttpError(409, "An account already uses this Google account or email.")
        val s = Store.Student(db.newId(), db.freeUsername(g.email, "student"), null, fullName).apply {
            email = g.email; googleId = g.googleId; avatarUrl = c.strOrNull("picture") ?: g.picture
        }
        db.students += s
        val sid = db.newSession(s.username)
        ok(obj("success" to true, "message" to "Account created.", "student_data" to db.studentData(s, db.newRecoveryToken(s.username))))
            .withSession(sid)
    }

    r.post("/api/account/student/register") { c ->
        val g = db.verifiedGoogleId(c.str("google_id"))
        val fullName = c.str("full_name").trim().ifEmpty { g.fullName }
        val course = c.str("course").trim()
        if (fullName.isEmpty() || course.isEmpty()) throw HttpError(400, "Full name and course are required.")
        if (!c.bool("agree_terms")) throw HttpError(400, "You must agree to the terms to register.")
        if (db.googleTaken(g.googleId, g.email)) throw HttpError(409, "An account already uses this Google account or email.")
        val s = Store.Student(db.newId(), db.freeUsername(g.email, "student"), null, fullName).apply {
            email = g.email; googleId = g.googleId; this.course = course; studentId = c.str("student_id").trim()
        }
        db.students += s
        val sid = db.newSession(s.username)
        ok(obj(
            "success" to true, "message" to "Account created.",
            "student_profile" to db.studentProfile(s),
            "student_data" to db.studentData(s, db.newRecoveryToken(s.username)),
            "session" to obj("authenticated" to true, "type" to "student"),
        )).withSession(sid)
    }

    r.post("/api/student/register_push_token") { c ->
        val s = db.studentOf(c)
        val token = c.str("token").trim()
        if (token.isEmpty()) throw HttpError(400, "A push token is required.")
        pushTokens[token] = "student:${s.username}"
        ok(obj("success" to true, "message" to "Push token registered."))
    }

    r.post("/api/admin/mobile/register_push_token") { c ->
        val e = db.admin(c)
        val token = c.str("token").trim()
        if (token.isEmpty()) throw HttpError(400, "A push token is required.")
        pushTokens[token] = "admin:${e.username}"
        ok(obj("success" to true, "message" to "Push token registered."))
    }

    r.post("/api/admin/mobile/device/register") { c ->
        val e = db.admin(c)
        val deviceId = c.str("device_id").trim()
        if (deviceId.isEmpty()) throw HttpError(400, "A device id is required.")
        val d = devices.firstOrNull { it.owner == e.username && it.deviceId == deviceId }
            ?: Device(db.newId(), e.username, deviceId, "", "", "", "", Instant.now()).also { devices += it }
        d.name = c.str("device_name"); d.platform = c.str("platform").ifEmpty { "android" }
        d.osVersion = c.str("os_version"); d.appVersion = c.str("app_version")
        d.status = "active"; d.lastSeenAt = Instant.now()
        ok(obj("success" to true, "message" to "Device registered.", "device" to d.json(), "device_usage" to usage(e.username)))
    }

    r.get("/api/admin/mobile/devices") { c ->
        val e = db.admin(c)
        ok(obj("success" to true, "devices" to devices.filter { it.owner == e.username }.map { it.json() }, "device_usage" to usage(e.username)))
    }

    r.post("/api/admin/mobile/device/revoke") { c ->
        val e = db.admin(c)
        val d = devices.firstOrNull { it.owner == e.username && it.deviceId == c.str("device_id").trim() && it.status == "active" }
            ?: throw HttpError(404, "No such device.")
        d.status = "revoked"
        ok(obj("success" to true, "message" to "Device removed."))
    }

    r.post("/api/student/theme_preference") { c ->
        val s = db.studentOf(c)
        val theme = c.str("theme").trim()
        if (theme.isEmpty()) throw HttpError(400, "A theme is required.")
        s.theme = theme
        ok(obj("success" to true, "message" to "Theme saved.", "preferred_theme" to s.theme))
    }

    r.post("/api/student/avatar_position") { c ->
        val s = db.studentOf(c)
        val (x, y, z) = parsePosition(c.str("avatar_position"))
        x?.let { s.avatarX = it }; y?.let { s.avatarY = it }
        (c.strOrNull("avatar_scale")?.toFloatOrNull() ?: z)?.let { s.avatarScale = it }
        ok(obj("success" to true, "message" to "Photo framing saved."))
    }

    r.post("/api/student/clear_avatar") { c ->
        val s = db.studentOf(c)
        db.avatars.remove("s${s.id}")
        s.avatarUrl = null; s.avatarX = 50f; s.avatarY = 50f; s.avatarScale = 1f
        ok(obj("success" to true, "message" to "Photo removed."))
    }

    // -- terms of use --

    fun termsFor(key: String) = obj("success" to true, "version" to db.termsVersion,
        "accepted" to (db.termsVersion == null || db.termsAccepted[key] == db.termsVersion))

    r.get("/api/student/terms") { c -> ok(termsFor("student:" + db.studentOf(c).username.lowercase())) }
    r.get("/api/admin/mobile/terms") { c -> ok(termsFor("educator:" + db.admin(c).username.lowercase())) }

    r.post("/api/terms/accept") { c ->
        val key = runCatching { "student:" + db.studentOf(c).username.lowercase() }.getOrNull()
            ?: ("educator:" + db.admin(c).username.lowercase())
        val current = db.termsVersion ?: throw HttpError(404, "No terms are published.")
        val version = c.str("version").trim()
        if (version != current) return@post json(409, obj("success" to false, "message" to "The terms have changed. Read them again.", "version" to current))
        db.termsAccepted[key] = current
        ok(termsFor(key) + obj("message" to "Thank you for accepting the terms."))
    }

    // -- deleting one's own account --

    r.post("/api/account/delete") { c ->
        val s = runCatching { db.studentOf(c) }.getOrNull()
        val e = if (s == null) db.admin(c) else null
        if (c.str("confirm").trim() != "DELETE") throw HttpError(400, "Type DELETE to confirm.")
        val hash = s?.passwordHash ?: e?.passwordHash
        if (hash != null && !db.checkPassword(hash, c.str("password"))) throw HttpError(400, "The password is incorrect.")
        if (s != null) {
            db.students.remove(s)
            db.endStudentSessions(s.username)
            db.classes.forEach { k -> k.members.removeAll { it.username.equals(s.username, true) } }
        } else if (e != null) {
            db.educators.remove(e)
            db.revokeAdmin(e.username)
            db.students.forEach { st -> st.instructors.removeAll { it.equals(e.username, true) }; if (st.activeAdmin.equals(e.username, true)) st.activeAdmin = st.instructors.firstOrNull() }
            db.classes.removeAll { it.educator.equals(e.username, true) }
        }
        ok(obj("success" to true, "message" to "Your account was deleted.")).clearSession()
    }

    // The version a test published (StandInServer.setAppVersion), its package at apk_url; none before.
    r.get("/api/app/version") {
        val (code, name, apk) = db.appRelease
            ?: return@get ok(obj("success" to true, "version_name" to "", "version_code" to 0, "apk_url" to "", "message" to "No update is available."))
        ok(obj(
            "success" to true, "version_name" to name, "version_code" to code, "apk_url" to "/api/app/apk",
            "filename" to "SMAS-$name.apk", "size_label" to "${apk.size} bytes",
        ))
    }
    r.get("/api/app/apk") {
        val apk = db.appRelease?.third ?: throw HttpError(404, "No update is available.")
        okhttp3.mockwebserver.MockResponse().setResponseCode(200).setHeader("Content-Type", "application/vnd.android.package-archive")
            .setBody(okio.Buffer().write(apk))
    }
}
