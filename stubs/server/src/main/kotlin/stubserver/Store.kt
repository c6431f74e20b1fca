package stubserver

import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.util.Base64

/** The server's data, kept in memory while it runs. Guarded by the router's lock. */
internal class Store {
    private val random = SecureRandom()
    private var nextId = 1

    fun newId(): Int = nextId++

    fun token(bytes: Int = 24): String {
        val b = ByteArray(bytes).also { random.nextBytes(it) }
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b)
    }

    fun otpCode(): String = (random.nextInt(900_000) + 100_000).toString()

    // ---- accounts ----

    class Educator(val id: Int, var username: String, var passwordHash: String?, var fullName: String) {
        var email: String = ""
        var googleId: String? = null
        var mustChangePassword = false
        /** Set only by the test call StandInServer.setSubscription: a licence server's answer. */
        var subscriptionType: String? = null
        var subscriptionStartedAt: Instant? = null
        var avatarUrl: String? = null
        var avatarX = 50f
        var avatarY = 50f
        var avatarScale = 1f
    }

    class Student(val id: Int, var username: String, var passwordHash: String?, var fullName: String) {
        var email: String = ""
        var googleId: String? = null
        var course: String = ""
        var studentId: String = ""
        var semester: String = ""
        var schoolYear: String = ""
        var schedules: MutableList<String> = mutableListOf()
        var instructors: MutableList<String> = mutableListOf()
        var activeAdmin: String? = null
        var mustChangePassword = false
        var avatarUrl: String? = null
        var avatarX = 50f
        var avatarY = 50f
        var avatarScale = 1f
        var theme: String? = null
    }

    val educators = mutableListOf<Educator>()
    val students = mutableListOf<Student>()

    /** Course code -> course name, offered at registration. */
    val courses = linkedMapOf<String, String>()
    val semesters = mutableListOf("1st Semester", "2nd Semester", "Summer")

    fun educator(username: String): Educator? = educators.firstOrNull { it.username.equals(username.trim(), ignoreCase = true) }
    fun student(username: String): Student? = students.firstOrNull { it.username.equals(username.trim(), ignoreCase = true) }
    fun usernameTaken(username: String): Boolean = educator(username) != null || student(username) != null

    fun hash(password: String): String {
        val salt = ByteArray(8).also { random.nextBytes(it) }
        return Base64.getEncoder().encodeToString(salt) + "$" + digest(salt, password)
    }

    fun checkPassword(hash: String?, password: String): Boolean {
        if (hash == null) return false
        val salt = Base64.getDecoder().decode(hash.substringBefore('$'))
        return MessageDigest.isEqual(digest(salt, password).toByteArray(), hash.substringAfter('$').toByteArray())
    }

    private fun digest(salt: ByteArray, password: String): String {
        val md = MessageDigest.getInstance("SHA-256")
        md.update(salt)
        return Base64.getEncoder().encodeToString(md.digest(password.toByteArray(Charsets.UTF_8)))
    }

    // ---- educator tokens (Bearer) ----

    class AdminToken(val username: String, val expiresAt: Instant, val family: String)

    val accessTokens = mutableMapOf<String, AdminToken>()
    val refreshTokens = mutableMapOf<String, AdminToken>()

    val accessSeconds = 3600
    val refreshSeconds = 30 * 24 * 3600

    /** Issues an access/refresh pair; family ties the pair to one sign-in so logout ends both. */
    fun issueAdminTokens(username: String, family: String = token(8)): Pair<String, String> {
        val now = Instant.now()
        val access = token()
        val refresh = token()
        accessTokens[access] = AdminToken(username, now.plusSeconds(accessSeconds.toLong()), family)
        refreshTokens[refresh] = AdminToken(username, now.plusSeconds(refreshSeconds.toLong()), family)
        return access to refresh
    }

    fun revokeFamily(family: String) {
        accessTokens.values.removeAll { it.family == family }
        refreshTokens.values.removeAll { it.family == family }
    }

    fun revokeAdmin(username: String) {
        accessTokens.values.removeAll { it.username.equals(username, true) }
        refreshTokens.values.removeAll { it.username.equals(username, true) }
    }

    // ---- student sessions (cookie) and recovery tokens ----

    val sessions = mutableMapOf<String, String>()          // session cookie -> username
    val recoveryTokens = mutableMapOf<String, Pair<String, Instant>>()
    val recoverySeconds = 30 * 24 * 3600

    fun newSession(username: String): String = token().also { sessions[it] = username }

    fun newRecoveryToken(username: String): String =
        token().also { recoveryTokens[it] = username to Instant.now().plusSeconds(recoverySeconds.toLong()) }

    fun endStudentSessions(username: String) {
        sessions.values.removeAll { it.equals(username, true) }
        recoveryTokens.values.removeAll { it.first.equals(username, true) }
    }

    // ---- password reset codes ----

    class Otp(val role: String, val username: String, val email: String, val code: String, val expiresAt: Instant) {
        var attempts = 0
        var used = false
    }

    /** Every code issued, oldest first. */
    val otps = mutableListOf<Otp>()
    val otpSeconds = 10 * 60L
    val otpMaxAttempts = 5

    fun pendingOtp(role: String, username: String): Otp? =
        otps.lastOrNull { it.role == role && it.username.equals(username, true) }
            ?.takeIf { !it.used && it.attempts < otpMaxAttempts && Instant.now().isBefore(it.expiresAt) }

    // ---- Google identities (Google's side, told to the server by a test) ----

    class GoogleIdentity(val googleId: String, val email: String, val fullName: String, val picture: String?)

    val googleCredentials = mutableMapOf<String, GoogleIdentity>()

    // ---- terms of use: none published until a test publishes a version ----

    var termsVersion: String? = null
    val termsAccepted = mutableMapOf<String, String>() // "student:<name>" or "educator:<name>" -> version

    // ---- the app's published version: none until a test publishes one (code, name, package) ----

    var appRelease: Triple<Int, String, ByteArray>? = null

    // ---- classes ----

    class Member(val username: String, val enrolledAt: Instant) { var status = "active" }

    class ClassRoom(val id: String, val educator: String, var name: String, var section: String, var subject: String,
                    var code: String, var semester: String, var schoolYear: String) {
        var status = "active"
        var schedules: MutableList<String> = mutableListOf()
        val members = mutableListOf<Member>()
        fun active(username: String) = members.any { it.username.equals(username, true) && it.status == "active" }
    }

    val classes = mutableListOf<ClassRoom>()

    fun classCode(): String {
        val letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        while (true) {
            val code = (1..6).map { letters[random.nextInt(letters.length)] }.joinToString("")
            if (classes.none { it.code == code }) return code
        }
    }

    // ---- messages and announcements ----

    class Message(val id: Int, val sender: String, val recipient: String?, val classId: String?, val owner: String,
                  val text: String, val createdAt: Instant) {
        var attachmentName: String? = null
        var attachmentMime: String? = null
        var attachmentBytes: ByteArray? = null
        var pinned = false
        var pinnedAt: Instant? = null
        var pinnedBy: String? = null
    }

    /** owner: the educator whose space the message belongs to. */
    val messages = mutableListOf<Message>()

    // ---- assessments and retakes ----

    class Quiz(val id: Int, val owner: String, var title: String)
    class Result(val id: Int, val username: String, val quizId: Int, var score: Double, var total: Double, val takenAt: Instant) {
        var canRetake = false
        var remarks: String? = null
    }
    class Retake(val username: String, val quizId: Int, val requestedAt: Instant) {
        var status = "pending"
        var remark: String? = null
    }

    val quizzes = mutableListOf<Quiz>()
    val results = mutableListOf<Result>()
    val retakes = mutableListOf<Retake>()
    val quizBodies = mutableMapOf<Int, QuizBody>()
    val tosList = mutableListOf<Tos>()

    // ---- educator notifications ----

    class Notice(val owner: String, val type: String, val message: String, val createdAt: Instant) { var read = false }

    val notices = mutableListOf<Notice>()

    fun notify(owner: String, type: String, message: String) { notices += Notice(owner, type, message, Instant.now()) }

    // ---- live classes (started by LiveRoutes or a test) ----

    class Live(val educator: String, var title: String, var mode: String) {
        var id = 0 // the session id the live lobby lists (GET /api/student/live_sessions)
        var startedAt: Instant = Instant.now()
        var page = 1
        var totalPages = 1
        val viewers = mutableSetOf<String>()
        val strokes = mutableListOf<Map<String, Any?>>()
        var classId: String? = null
        var meetUrl = ""
        var endedAt: Instant? = null
        val messages = mutableListOf<LiveMessage>()
        val joined = linkedMapOf<String, Instant>()   // student -> first joined
        var attendance: Triple<String, String, Instant>? = null   // schedule id, date, applied at
    }

    class LiveMessage(val id: Int, val sender: String, val senderName: String, val role: String, val text: String, val at: Instant)

    val lives = mutableMapOf<String, Live>()

    /** Ended live sessions, kept for their summaries. */
    val pastLives = mutableListOf<Live>()

    fun liveById(id: Int?): Live? = lives.values.firstOrNull { it.id == id } ?: pastLives.firstOrNull { it.id == id }

    // ---- uploaded pictures, served at /api/avatars/{key} ----

    val avatars = mutableMapOf<String, Pair<String, ByteArray>>()   // key -> (mime, bytes)

    /** The change log an educator's devices pull (/api/sync/pull), oldest first. */
    class Change(val id: Long, val owner: String, val type: String, val entity: String, val op: String, val payload: Any?, val at: Instant)

    val changes = mutableListOf<Change>()
    val nodeId = "stand-in-" + token(6)

    fun change(owner: String, type: String, entity: String, op: String, payload: Any?) {
        changes += Change((changes.lastOrNull()?.id ?: 0L) + 1, owner, type, entity, op, payload, Instant.now())
    }

    /** What students did (sign-in, hand-ins, ...), oldest first. */
    class Activity(val id: Int, val username: String, val activity: String, val device: String?, val at: Instant)

    val activity = mutableListOf<Activity>()

    fun log(username: String, what: String, device: String? = null) { activity += Activity(newId(), username, what, device, Instant.now()) }

    /** An educator's settings, one JSON document per "<educator id>:<section>". */
    val settingsDocs = mutableMapOf<String, com.google.gson.JsonObject>()

    /** The educator's class schedule items (Settings -> Class Schedules). */
    fun scheduleItems(e: Educator): List<com.google.gson.JsonObject> =
        settingsDocs["${e.id}:schedules"]?.getAsJsonArray("class_schedule_items")?.map { it.asJsonObject }.orEmpty()
}
