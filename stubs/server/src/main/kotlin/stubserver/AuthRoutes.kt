/*
 * Serves the sign-in, session, registration, password-reset and licence endpoints from the shared
 * Store. Educators authenticate with Bearer access tokens grouped into families: a refresh drops
 * the family's old access tokens, and logout revokes the whole family. Students authenticate with
 * a session cookie plus a recovery token, and a restore trades that token for a new pair. The
 * licence answers are fixed: every trial start and every licence key is refused, the plan catalog
 * and licence list are empty, and an educator counts as paid only when subscriptionType is set.
 */
package stubserver

import okhttp3.mockwebserver.MockResponse
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/*
 * Start, sign-in, registration, password reset and the licence server: the endpoints of
 * network/ApiService.kt that jobs.md §2 calls, shaped by the app's DTOs in data/model.
 */

internal fun iso(t: Instant): String = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(t.atOffset(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS))

// ---- who is calling ----

/** The educator of the request's Bearer access token, or 401. */
internal fun Store.admin(call: Call): Store.Educator {
    val token = call.bearer() ?: throw HttpError(401, "Missing access token.")
    val t = accessTokens[token] ?: throw HttpError(401, "Invalid or expired access token.")
    if (Instant.now().isAfter(t.expiresAt)) {
        accessTokens.remove(token)
        throw HttpError(401, "Access token expired.")
    }
    return educator(t.username) ?: throw HttpError(401, "Account no longer exists.")
}

/** The student of the request's session cookie, or 401 (the app then restores the session). */
internal fun Store.studentOf(call: Call): Store.Student {
    val sid = call.cookie(SESSION_COOKIE) ?: throw HttpError(401, "Not signed in.")
    val name = sessions[sid] ?: throw HttpError(401, "Session expired.")
    return student(name) ?: throw HttpError(401, "Account no longer exists.")
}

internal const val SESSION_COOKIE = "session"

/** Why a new username can't be used (form only), or null. */
internal fun usernameProblem(name: String): String? = when {
    name.length < 3 -> "Username must be at least 3 characters."
    !name.matches(Regex("[A-Za-z0-9._-]+")) -> "Use letters, numbers, dots, dashes or underscores only."
    else -> null
}

/** An email that is well formed and not used by another account, or 400/409. */
internal fun Store.checkEmail(email: String, self: Any?) {
    if (email.isEmpty()) return
    if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw HttpError(400, "Enter a valid email address.")
    if (educators.any { it !== self && it.email.equals(email, true) } || students.any { it !== self && it.email.equals(email, true) })
        throw HttpError(409, "Another account uses this email.")
}

internal fun MockResponse.withSession(sid: String): MockResponse =
    addHeader("Set-Cookie", "$SESSION_COOKIE=$sid; Path=/; HttpOnly; SameSite=Lax")

internal fun MockResponse.clearSession(): MockResponse =
    addHeader("Set-Cookie", "$SESSION_COOKIE=; Path=/; Max-Age=0; HttpOnly")

// ---- body shapes ----

internal fun Store.contextsOf(s: Store.Student): List<Map<String, Any?>> = s.instructors.mapNotNull { educator(it) }.map { e ->
    obj(
        "admin_username" to e.username,
        "admin_display_name" to e.fullName,
        "course" to s.course,
        "semester" to s.semester,
        "school_year" to s.schoolYear,
        "class_schedules" to s.schedules,
    )
}

/** StudentData (data/model/StudentData.kt). */
internal fun Store.studentData(s: Store.Student, recoveryToken: String? = null): Map<String, Any?> = obj(
    "username" to s.username,
    "full_name" to s.fullName,
    "email" to s.email,
    "course" to s.course,
    "student_id" to s.studentId,
    "semester" to s.semester,
    "school_year" to s.schoolYear,
    "enrolled_subjects" to s.instructors.size,
    "enrolled_subjects_list" to s.instructors.mapNotNull { educator(it)?.fullName }.joinToString(", "),
    "avatar_url" to s.avatarUrl,
    "avatar_pos_x" to s.avatarX,
    "avatar_pos_y" to s.avatarY,
    "avatar_scale" to s.avatarScale,
    "preferred_theme" to s.theme,
    "schedules" to s.schedules,
    "available_schedules" to s.schedules,
    "available_courses" to courses.keys.toList(),
    "active_admin_username" to s.activeAdmin,
    "available_admin_contexts" to contextsOf(s),
    "must_change_password" to s.mustChangePassword,
    "mobile_token" to recoveryToken?.let { obj("token_type" to "Bearer", "recovery_token" to it, "expires_in" to recoverySeconds) },
)

/** StudentAccountProfile. */
internal fun Store.studentProfile(s: Store.Student): Map<String, Any?> = obj(
    "username" to s.username,
    "full_name" to s.fullName,
    "email" to s.email,
    "google_id" to s.googleId.orEmpty(),
    "auth_provider" to if (s.googleId != null) "google" else "password",
    "email_verified" to (s.googleId != null),
    "profile_picture" to s.avatarUrl.orEmpty(),
    "course" to s.course,
    "student_id" to s.studentId,
    "semester" to s.semester,
    "school_year" to s.schoolYear,
    "class_schedules" to s.schedules,
    "active_admin_username" to s.activeAdmin.orEmpty(),
    "available_admin_contexts" to contextsOf(s),
)

internal fun Store.Educator.active(): Boolean = subscriptionType != null

/** SubscriptionInfo, or null when the educator has none. */
internal fun Store.Educator.subscriptionInfo(): Map<String, Any?>? = subscriptionType?.let { type ->
    obj(
        "subscription_id" to "sub-$id",
        "plan_code" to type,
        "scope" to "educator",
        "status" to "active",
        "expires_at" to iso((subscriptionStartedAt ?: Instant.now()).plus(365, ChronoUnit.DAYS)),
    )
}

/** FeatureEntitlements: what the plan gives; nothing without one. */
internal fun Store.Educator.features(): Map<String, Any?> = active().let { a ->
    obj("gradebook" to a, "quiz_system" to a, "analytics" to a, "cloud_backup" to a, "institution_management" to a)
}

/** AdminProfileResponse. */
internal fun Store.Educator.profile(): Map<String, Any?> = obj(
    "success" to true,
    "admin_username" to username,
    "full_name" to fullName,
    "roles" to listOf("educator"),
    "subscription" to subscriptionInfo(),
    "features" to features(),
    "device_usage" to obj("active" to 1, "limit" to 0, "unlimited" to true),
)

/** AdminMobileAuthResponse for a fresh token pair. */
internal fun Store.adminAuth(e: Store.Educator, family: String? = null, message: String = "Signed in."): Map<String, Any?> {
    val (access, refresh) = if (family != null) issueAdminTokens(e.username, family) else issueAdminTokens(e.username)
    return obj(
        "success" to true,
        "message" to message,
        "token_type" to "Bearer",
        "access_token" to access,
        "refresh_token" to refresh,
        "expires_in" to accessSeconds,
        "refresh_expires_in" to refreshSeconds,
        "admin_username" to e.username,
        "must_change_password" to e.mustChangePassword,
    )
}

/** EducatorSubscriptionStatusResponse: unpaid unless a test set a subscription. */
internal fun Store.Educator.subscriptionStatus(): Map<String, Any?> {
    val now = Instant.now()
    val type = subscriptionType
    val sub = type?.let {
        obj(
            "subscription_id" to "sub-$id",
            "plan_code" to it,
            "subscription_type" to it,
            "scope" to "educator",
            "stored_status" to "active",
            "effective_status" to "active",
            "starts_at" to iso(subscriptionStartedAt ?: now),
            "expires_at" to iso((subscriptionStartedAt ?: now).plus(365, ChronoUnit.DAYS)),
            "offline_grace_days" to 7,
            "access_allowed" to true,
            "can_activate_license" to false,
            "trial_eligibility" to "not_eligible",
            "can_start_trial" to false,
        )
    }
    return obj(
        "success" to true,
        "message" to if (sub == null) "No active subscription. Activate a licence key to continue." else "Subscription active.",
        "educator" to obj("id" to id, "username" to username, "email" to email),
        "subscription" to sub,
        "trial_eligibility" to "not_eligible",
        "can_start_trial" to false,
        "can_activate_license" to (sub == null),
        "access_allowed" to (sub != null),
        "server_time" to iso(now),
        "offline_access_until" to if (sub != null) iso(now.plus(7, ChronoUnit.DAYS)) else null,
    )
}

/** AdminLicenseStatusResponse. */
internal fun Store.Educator.licenseStatus(): Map<String, Any?> = obj(
    "success" to true,
    "license" to obj(
        "plan_code" to subscriptionType.orEmpty(),
        "status" to if (active()) "active" else "none",
        "enforcement_enabled" to true,
        "expires_at" to subscriptionInfo()?.get("expires_at"),
        "offline_grace_days" to if (active()) 7 else 0,
        "issued_to" to if (active()) username else "",
    ),
    "access_allowed" to active(),
    "access_message" to if (active()) "Subscription active." else "No licence is active for this account.",
    "usage" to obj("current_admin_accounts" to 1),
)

// ---- the routes ----

internal fun authRoutes(r: Router, server: StandInServer) {
    val db = server.store

    r.get("/api/time") {
        val now = Instant.now()
        ok(obj("success" to true, "server_epoch_ms" to now.toEpochMilli(), "server_time" to iso(now), "timezone" to "UTC"))
    }

    // -- educator --

    r.post("/api/admin/mobile/login") { c ->
        val username = c.str("username").trim()
        val password = c.str("password")
        if (username.isEmpty() || password.isEmpty()) throw HttpError(400, "Username and password are required.")
        val e = db.educator(username)
        if (e == null || !db.checkPassword(e.passwordHash, password)) throw HttpError(401, "Invalid username or password.")
        ok(db.adminAuth(e))
    }

    r.post("/api/admin/mobile/refresh") { c ->
        val refresh = c.str("refresh_token")
        val t = db.refreshTokens.remove(refresh) ?: throw HttpError(401, "Invalid or expired refresh token.")
        if (Instant.now().isAfter(t.expiresAt)) throw HttpError(401, "Refresh token expired.")
        val e = db.educator(t.username) ?: throw HttpError(401, "Account no longer exists.")
        // The old access tokens of this sign-in end with the refresh token they came from.
        db.accessTokens.values.removeAll { it.family == t.family }
        ok(db.adminAuth(e, t.family, "Session refreshed."))
    }

    r.post("/api/admin/mobile/logout") { c ->
        val refresh = c.str("refresh_token")
        val t = db.refreshTokens[refresh]
            ?: c.bearer()?.let { db.accessTokens[it] }
        if (t != null) db.revokeFamily(t.family)
        ok(obj("success" to true, "message" to "Signed out."))
    }

    r.get("/api/admin/mobile/me") { c -> ok(db.admin(c).profile()) }

    r.post("/api/admin/mobile/change_credentials") { c ->
        val e = db.admin(c)
        val current = c.str("current_password")
        val newUsername = c.str("new_username").trim().ifEmpty { e.username }
        val newPassword = c.str("new_password")
        if (current.isEmpty() || newPassword.isEmpty()) throw HttpError(400, "Current and new password are required.")
        if (!db.checkPassword(e.passwordHash, current)) throw HttpError(400, "Current password is incorrect.")
        if (!newUsername.equals(e.username, true)) usernameProblem(newUsername)?.let { throw HttpError(400, it) }
        if (!newUsername.equals(e.username, true) && db.usernameTaken(newUsername)) throw HttpError(409, "Username is already taken.")
        db.revokeAdmin(e.username)
        e.username = newUsername
        e.passwordHash = db.hash(newPassword)
        e.mustChangePassword = false
        ok(db.adminAuth(e, message = "Credentials updated."))
    }

    // -- licence server: unpaid, every key and every trial refused --

    r.get("/api/admin/mobile/subscription") { c -> ok(db.admin(c).subscriptionStatus()) }
    r.post("/api/admin/mobile/subscription/trial/start") { c ->
        db.admin(c)
        throw HttpError(409, "No trial is available for this account.")
    }
    r.post("/api/admin/mobile/license/activate") { c ->
        db.admin(c)
        if (c.str("license_key").isBlank()) throw HttpError(400, "A licence key is required.")
        throw HttpError(403, "This licence key is not valid.")
    }
    r.post("/api/admin/mobile/license/refresh") { c ->
        val e = db.admin(c)
        if (!e.active()) throw HttpError(403, "No licence is active for this account.")
        ok(e.licenseStatus())
    }
    r.get("/api/admin/mobile/license/status") { c -> ok(db.admin(c).licenseStatus()) }
    r.get("/api/admin/mobile/license/catalog") { c -> db.admin(c); ok(obj("success" to true, "plans" to emptyList<Any>())) }
    r.get("/api/admin/mobile/license/licenses") { c ->
        db.admin(c); ok(obj("success" to true, "licenses" to emptyList<Any>(), "count" to 0))
    }
    r.post("/api/admin/mobile/license/upsert") { c ->
        db.admin(c); throw HttpError(403, "Licences are issued by the licence server only.")
    }

    // -- student --

    r.post("/api/student/login") { c ->
        val username = c.str("username").trim()
        val password = c.str("password")
        if (username.isEmpty() || password.isEmpty()) throw HttpError(400, "Username and password are required.")
        val s = db.student(username)
        if (s == null || !db.checkPassword(s.passwordHash, password)) throw HttpError(401, "Invalid username or password.")
        val sid = db.newSession(s.username)
        val recovery = db.newRecoveryToken(s.username)
        db.log(s.username, "Signed in", c.strOrNull("client_device_model"))
        ok(obj("success" to true, "message" to "Login successful.", "student_data" to db.studentData(s, recovery))).withSession(sid)
    }

    r.post("/api/student/session/restore") { c ->
        val token = c.bearer() ?: throw HttpError(401, "Missing recovery token.")
        val (name, expires) = db.recoveryTokens.remove(token) ?: throw HttpError(401, "Invalid or expired recovery token.")
        if (Instant.now().isAfter(expires)) throw HttpError(401, "Recovery token expired.")
        val s = db.student(name) ?: throw HttpError(401, "Account no longer exists.")
        val sid = db.newSession(s.username)
        val recovery = db.newRecoveryToken(s.username)
        ok(obj(
            "success" to true, "message" to "Session restored.", "username" to s.username,
            "token_type" to "Bearer", "recovery_token" to recovery, "expires_in" to db.recoverySeconds,
        )).withSession(sid)
    }

    r.get("/api/logout") { c ->
        c.cookie(SESSION_COOKIE)?.let { db.sessions.remove(it)?.let { u -> db.log(u, "Signed out") } }
        c.bearer()?.let { db.recoveryTokens.remove(it) }
        ok(obj("success" to true, "message" to "Logged out.")).clearSession()
    }

    r.get("/api/student/context") { c ->
        val s = db.studentOf(c)
        ok(obj("success" to true, "username" to s.username, "active_admin_username" to s.activeAdmin, "contexts" to db.contextsOf(s)))
    }

    r.post("/api/student/context/select") { c ->
        val s = db.studentOf(c)
        val admin = c.str("admin_username").trim()
        val e = s.instructors.firstOrNull { it.equals(admin, true) }?.let { db.educator(it) }
            ?: throw HttpError(404, "That instructor is not one of yours.")
        s.activeAdmin = e.username
        ok(obj("success" to true, "username" to s.username, "active_admin_username" to s.activeAdmin, "contexts" to db.contextsOf(s)))
    }

    r.post("/api/change_password") { c ->
        val current = c.str("current_password")
        val newPassword = c.str("new_password")
        val s = runCatching { db.studentOf(c) }.getOrNull()
            ?: db.student(c.str("username")) ?: throw HttpError(401, "Not signed in.")
        if (current.isEmpty() || newPassword.isEmpty()) throw HttpError(400, "Current and new password are required.")
        if (!db.checkPassword(s.passwordHash, current)) throw HttpError(400, "Current password is incorrect.")
        if (current == newPassword) throw HttpError(400, "The new password must differ from the current one.")
        s.passwordHash = db.hash(newPassword)
        s.mustChangePassword = false
        ok(obj("success" to true, "message" to "Password changed."))
    }

    r.post("/api/update_personal_info") { c ->
        val s = db.studentOf(c)
        val newUsername = c.str("new_username").trim().ifEmpty { s.username }
        val fullName = c.str("full_name").trim()
        if (fullName.isEmpty()) throw HttpError(400, "Full name is required.")
        if (!newUsername.equals(s.username, true)) usernameProblem(newUsername)?.let { throw HttpError(400, it) }
        if (!newUsername.equals(s.username, true) && db.usernameTaken(newUsername)) throw HttpError(409, "Username is already taken.")
        db.checkEmail(c.str("email").trim(), s)
        val old = s.username
        s.username = newUsername
        db.sessions.replaceAll { _, v -> if (v.equals(old, true)) newUsername else v }
        db.recoveryTokens.replaceAll { _, v -> if (v.first.equals(old, true)) newUsername to v.second else v }
        s.fullName = fullName
        s.email = c.str("email").trim()
        c.strOrNull("student_id")?.let { s.studentId = it.trim() }
        c.strOrNull("course")?.takeIf { it.isNotBlank() }?.let { s.course = it.trim() }
        c.strOrNull("semester")?.takeIf { it.isNotBlank() }?.let { s.semester = it.trim() }
        c.strOrNull("school_year")?.takeIf { it.isNotBlank() }?.let { s.schoolYear = it.trim() }
        if (c.body.has("class_schedules")) s.schedules = c.list("class_schedules").toMutableList()
        ok(obj("success" to true, "message" to "Profile updated.", "new_username" to s.username))
    }

    // -- registration --

    r.get("/api/check_username/{username}") { c ->
        val name = c.params.getValue("username").trim()
        when {
            usernameProblem(name) != null -> ok(obj("available" to false, "message" to usernameProblem(name)))
            db.usernameTaken(name) -> ok(obj("available" to false, "message" to "Username is already taken."))
            else -> ok(obj("available" to true, "message" to "Username is available."))
        }
    }

    r.get("/api/register/options") {
        ok(obj(
            "success" to true,
            "course_mapping" to db.courses,
            "semesters" to db.semesters,
            "class_schedules" to (db.educators.flatMap { e ->
                db.settingsDocs["${e.id}:schedules"]?.getAsJsonArray("class_schedules")?.map { it.asString }.orEmpty()
            } + db.students.flatMap { it.schedules }).filter { it.isNotBlank() }.distinct(),
            "instructors" to db.educators.mapIndexed { i, e ->
                obj("username" to e.username, "display_name" to e.fullName, "is_primary" to (i == 0))
            },
        ))
    }

    r.get("/api/student/available-courses") {
        ok(obj("success" to true, "courses" to db.courses.keys.toList()))
    }

    r.post("/api/student/register") { c ->
        val username = c.str("username").trim()
        val password = c.str("password")
        val fullName = c.str("full_name").trim()
        val course = c.str("course").trim()
        val semester = c.str("semester").trim()
        val schoolYear = c.str("school_year").trim()
        if (listOf(username, password, fullName, course, semester, schoolYear).any { it.isEmpty() })
            throw HttpError(400, "Username, password, full name, course, semester and school year are required.")
        if (password != c.str("confirm_password")) throw HttpError(400, "Passwords do not match.")
        if (!c.bool("agree_terms")) throw HttpError(400, "You must agree to the terms to register.")
        usernameProblem(username)?.let { throw HttpError(400, it) }
        if (db.usernameTaken(username)) throw HttpError(409, "Username is already taken.")
        db.checkEmail(c.str("email").trim(), null)
        val instructors = c.list("selected_instructors").map {
            db.educator(it)?.username ?: throw HttpError(400, "Unknown instructor: $it")
        }
        val s = Store.Student(db.newId(), username, db.hash(password), fullName).apply {
            email = c.str("email").trim()
            this.course = course
            studentId = c.str("student_id").trim()
            this.semester = semester
            this.schoolYear = schoolYear
            schedules = c.list("class_schedules").toMutableList()
            this.instructors = instructors.toMutableList()
            activeAdmin = instructors.firstOrNull()
        }
        db.students += s
        ok(obj("success" to true, "message" to "Registration successful. Please log in."))
    }

    r.post("/api/account/register") { c ->
        val googleId = c.str("google_id").trim()
        val email = c.str("email").trim()
        val fullName = c.str("full_name").trim()
        if (googleId.isEmpty() || email.isEmpty() || fullName.isEmpty()) throw HttpError(400, "Google account, email and full name are required.")
        val g = db.verifiedGoogleId(googleId)
        if (!g.email.equals(email, true)) throw HttpError(400, "The email does not match the Google account.")
        if (db.googleTaken(googleId, email)) throw HttpError(409, "An account with this Google account or email already exists.")
        val e = Store.Educator(db.newId(), db.freeUsername(email, "educator"), null, fullName).apply { this.email = email; this.googleId = googleId }
        db.educators += e
        // plan_code is a wish; only the licence server grants a plan, so the account starts unpaid.
        val auth = db.adminAuth(e, message = "Account created. Activate a licence to continue.")
        ok(auth + obj(
            "full_name" to e.fullName, "roles" to listOf("educator"), "profile" to e.profile(),
            "subscription" to e.subscriptionInfo(), "features" to e.features(),
            "device_usage" to obj("active" to 1, "limit" to 0, "unlimited" to true),
        ))
    }

    // -- forgot password by emailed code --

    fun requestOtp(role: String, c: Call, lookup: (String) -> Pair<String, String>?): MockResponse {
        val username = c.str("username").trim()
        val email = c.str("email").trim()
        if (username.isEmpty() || email.isEmpty()) throw HttpError(400, "Username and email are required.")
        val (name, onFile) = lookup(username) ?: throw HttpError(404, "No account was found with that username.")
        if (onFile.isBlank()) throw HttpError(503, "No email is on file for this account. Ask your educator to reset your password.")
        if (!onFile.equals(email, true)) throw HttpError(400, "The email does not match this account.")
        db.otps += Store.Otp(role, name, onFile, db.otpCode(), Instant.now().plusSeconds(db.otpSeconds))
        return ok(obj("success" to true, "message" to "A reset code was sent to your email."))
    }

    fun confirmOtp(role: String, c: Call, setPassword: (String, String) -> Unit): MockResponse {
        val username = c.str("username").trim()
        val email = c.str("email").trim()
        val code = c.str("otp_code").trim()
        val newPassword = c.str("new_password")
        if (username.isEmpty() || email.isEmpty() || code.isEmpty() || newPassword.isEmpty())
            throw HttpError(400, "Username, email, code and new password are required.")
        if (newPassword != c.str("confirm_password")) throw HttpError(400, "Passwords do not match.")
        val otp = db.pendingOtp(role, username) ?: throw HttpError(400, "No active code: it was used, expired or tried too often. Request a new one.")
        if (!otp.email.equals(email, true)) throw HttpError(400, "The email does not match this account.")
        if (otp.code != code) {
            otp.attempts++
            throw HttpError(400, "Invalid code.")
        }
        otp.used = true
        setPassword(otp.username, db.hash(newPassword))
        return ok(obj("success" to true, "message" to "Password updated. You can now sign in."))
    }

    r.post("/api/student/forgot_password/request_otp") { c ->
        requestOtp("student", c) { u -> db.student(u)?.let { it.username to it.email } }
    }
    r.post("/api/student/forgot_password/confirm_otp") { c ->
        confirmOtp("student", c) { u, h ->
            db.student(u)?.let { it.passwordHash = h; it.mustChangePassword = false; db.endStudentSessions(it.username) }
        }
    }
    r.post("/api/admin/mobile/forgot_password/request_otp") { c ->
        requestOtp("admin", c) { u -> db.educator(u)?.let { it.username to it.email } }
    }
    r.post("/api/admin/mobile/forgot_password/confirm_otp") { c ->
        confirmOtp("admin", c) { u, h ->
            db.educator(u)?.let { it.passwordHash = h; it.mustChangePassword = false; db.revokeAdmin(it.username) }
        }
    }

    // Legacy reset: the student proves who they are by student id and full name.
    r.post("/api/student/forgot_password") { c ->
        val s = db.student(c.str("username")) ?: throw HttpError(404, "No account was found with that username.")
        val newPassword = c.str("new_password")
        if (newPassword.isEmpty()) throw HttpError(400, "A new password is required.")
        if (newPassword != c.str("confirm_password")) throw HttpError(400, "Passwords do not match.")
        if (!s.studentId.equals(c.str("student_id").trim(), true) || !s.fullName.equals(c.str("full_name").trim(), true))
            throw HttpError(400, "The details do not match this account.")
        s.passwordHash = db.hash(newPassword)
        db.endStudentSessions(s.username)
        ok(obj("success" to true, "message" to "Password updated. You can now sign in."))
    }

    // -- notifications socket --

    r.get("/ws/notifications/{user}") { c -> server.hub.upgrade(c.params.getValue("user")) }
}
