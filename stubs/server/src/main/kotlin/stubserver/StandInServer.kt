package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockWebServer
import java.net.InetAddress
import java.time.Instant
import java.util.concurrent.CountDownLatch
import java.util.logging.Level
import java.util.logging.Logger

/**
 * A stand-in for the app's REST server, which can't be had (see README.md). Serves on loopback,
 * keeps its data in memory while it runs. The public methods below the HTTP ones are for tests and
 * the command line only: no HTTP route reaches them.
 */
class StandInServer {
    internal val store = Store()
    internal val hub = SocketHub()
    private val router = Router(store)
    private val web = MockWebServer()

    var port: Int = 0
        private set

    val baseUrl: String get() = "http://127.0.0.1:$port/"

    internal val pushTokens = java.util.concurrent.ConcurrentHashMap<String, String>() // token -> "role:username"

    internal val posts = mutableListOf<Post>() // class posts and the students' home feed
    internal val recycleBin = mutableListOf<BinEntry>()
    internal val gradebookColumns = mutableListOf<Column>() // the grade book's assessment columns
    internal val resultDetails = mutableMapOf<Int, ResultDetail>() // result id -> the attempt's per-question detail
    internal val attempts = mutableListOf<Attempt>() // the students' quiz attempts
    internal val issuedDocs = mutableListOf<IssuedDoc>()
    internal val tools = mutableListOf<Tool>() // the tools hub's tools
    internal val devices = mutableListOf<Device>() // the educators' registered devices
    internal val designs = mutableListOf<Design>() // the educators' Word document designs
    internal val designAssignments = mutableMapOf<Int, MutableMap<String, String>>() // educator id -> report type -> design id

    init {
        Logger.getLogger(MockWebServer::class.java.name).level = Level.WARNING
        store.courses["BSIT"] = "Bachelor of Science in Information Technology"
        store.courses["BSCS"] = "Bachelor of Science in Computer Science"
        authRoutes(router, this)
        accountRoutes(router, this)
        classRoutes(router, this)
        messageRoutes(router, this)
        studentAdminRoutes(router, this)
        settingsRoutes(router, this)
        quizRoutes(router, this)
        postRoutes(router, this)
        workRoutes(router, this)
        attendanceRoutes(router, this)
        gradebookRoutes(router, this)
        documentRoutes(router, this)
        reportRoutes(router, this)
        reportsManagerRoutes(router, this)
        designRoutes(router, this)
        tosRoutes(router, this)
        practiceRoutes(router, this)
        recycleBinRoutes(router, this)
        issuedDocumentRoutes(router, this)
        soundRoutes(router, this)
        toolRoutes(router, this)
        liveRoutes(router, this)
        offlineExamRoutes(router, this)
        web.dispatcher = router
    }

    /** Starts on 127.0.0.1; port 0 takes a free port. */
    fun start(port: Int = 0): StandInServer {
        web.start(InetAddress.getByName("127.0.0.1"), port)
        this.port = web.port
        return this
    }

    fun stop() {
        hub.closeAll()
        web.shutdown()
    }

    // ---- test-only seeding and reading ----

    /**
     * While false, every connection is dropped unanswered, as a server that is down or out of
     * reach would; the data stays, and true serves it again.
     */
    fun setReachable(reachable: Boolean) {
        web.dispatcher = if (reachable) router else object : okhttp3.mockwebserver.Dispatcher() {
            override fun peek() = okhttp3.mockwebserver.MockResponse().setSocketPolicy(okhttp3.mockwebserver.SocketPolicy.DISCONNECT_AT_START)
            override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) =
                okhttp3.mockwebserver.MockResponse().setSocketPolicy(okhttp3.mockwebserver.SocketPolicy.DISCONNECT_AFTER_REQUEST)
        }
    }

    fun addEducator(username: String, password: String, fullName: String) = synchronized(store) {
        require(!store.usernameTaken(username)) { "username taken: $username" }
        store.educators += Store.Educator(store.newId(), username, store.hash(password), fullName)
    }

    fun addStudent(username: String, password: String, fullName: String) = synchronized(store) {
        require(!store.usernameTaken(username)) { "username taken: $username" }
        store.students += Store.Student(store.newId(), username, store.hash(password), fullName).apply {
            course = store.courses.keys.first()
            semester = store.semesters.first()
            schoolYear = "2026-2027"
            studentId = "S-$id"
            store.educators.firstOrNull()?.let { instructors += it.username; activeAdmin = it.username }
        }
    }

    /** The only way to give an educator a subscription (type "paid"): the licence server's say. */
    fun setSubscription(username: String, active: Boolean) = setSubscription(username, active, "paid")

    /** As above with the subscription type the app knows: "paid", "trial" or "free". */
    fun setSubscription(username: String, active: Boolean, type: String) = synchronized(store) {
        val e = requireNotNull(store.educator(username)) { "no educator $username" }
        e.subscriptionType = if (active) type else null
        e.subscriptionStartedAt = if (active) Instant.now() else null
    }

    /** A device registered for the educator before (as another phone's sign-in would have). */
    fun addDevice(educator: String, deviceId: String, name: String) = synchronized(store) {
        val e = requireNotNull(store.educator(educator)) { "no educator $educator" }
        devices += Device(store.newId(), e.username, deviceId, name, "android", "14", "1.0", Instant.now())
    }

    /** The educator's devices as id to status ("active" or "revoked"). */
    fun devices(educator: String): Map<String, String> = synchronized(store) {
        devices.filter { it.owner.equals(educator, true) }.associate { it.deviceId to it.status }
    }

    /** A photo the educator uploaded before, kept and served as an upload is. */
    fun setEducatorPhoto(educator: String, png: ByteArray) = synchronized(store) {
        val e = requireNotNull(store.educator(educator)) { "no educator $educator" }
        store.avatars["e${e.id}"] = "image/png" to png
        e.avatarUrl = "/api/avatars/e${e.id}?v=${store.newId()}"
    }

    /** The educator's photo address and framing (x, y, scale), as the server keeps them. */
    fun educatorPhoto(educator: String): Pair<String?, Triple<Float, Float, Float>> = synchronized(store) {
        val e = requireNotNull(store.educator(educator)) { "no educator $educator" }
        e.avatarUrl to Triple(e.avatarX, e.avatarY, e.avatarScale)
    }

    /** A Word design the educator uploaded, assigned to [reportTypes] and shared with the institution. */
    fun addSharedDesign(educator: String, name: String, docx: ByteArray, reportTypes: List<String>) = synchronized(store) {
        val e = requireNotNull(store.educator(educator)) { "no educator $educator" }
        val d = Design("d${store.newId()}", e.username, name, "$name.docx", docx, Instant.now()).apply {
            inspection = inspectDocx(docx); visibility = "INSTITUTION"; sharedId = "s${store.newId()}"; sharedAt = Instant.now()
        }
        designs += d
        reportTypes.forEach { designAssignments.getOrPut(e.id) { linkedMapOf() }[it] = d.id }
    }

    /** The educator's designs by name: visibility, the report types assigned to each, version. */
    fun designs(educator: String): Map<String, Triple<String, List<String>, Int>> = synchronized(store) {
        val e = requireNotNull(store.educator(educator)) { "no educator $educator" }
        designs.filter { it.owner.equals(e.username, true) }.associate { d ->
            d.name to Triple(d.visibility, designAssignments[e.id].orEmpty().filterValues { it == d.id }.keys.toList(), d.version)
        }
    }

    /** The educator's access tokens run out (as an hour passing would); refresh tokens stay good. */
    fun expireAccessTokens(username: String) = synchronized(store) {
        store.accessTokens.replaceAll { _, t -> if (t.username.equals(username, true)) Store.AdminToken(t.username, Instant.EPOCH, t.family) else t }
    }

    /** Ends every sign-in of the educator (access and refresh tokens), as a password reset does. */
    fun endSessions(username: String) = synchronized(store) { store.revokeAdmin(username) }

    /** Who registered this push token ("student:<name>" or "admin:<name>"), or null. */
    fun pushTokenOwner(token: String): String? = pushTokens[token]

    /** The last reset code the server issued for this username or email, or null. */
    fun lastOtp(usernameOrEmail: String): String? = synchronized(store) {
        store.otps.lastOrNull { it.username.equals(usernameOrEmail, true) || it.email.equals(usernameOrEmail, true) }?.code
    }

    /** Sets the email on file (needed for the reset code) of an educator or a student. */
    fun setEmail(username: String, email: String) = synchronized(store) {
        store.educator(username)?.let { it.email = email; return@synchronized }
        requireNotNull(store.student(username)) { "no user $username" }.email = email
    }

    /** Marks an account as holding a temporary password that must be changed at sign-in. */
    fun setMustChangePassword(username: String, must: Boolean) = synchronized(store) {
        store.educator(username)?.let { it.mustChangePassword = must; return@synchronized }
        requireNotNull(store.student(username)) { "no user $username" }.mustChangePassword = must
    }

    /** Publishes a version of the terms of use (null: none), which users must then accept. */
    fun setTermsVersion(version: String?) = synchronized(store) { store.termsVersion = version }

    /** Publishes a version of the app (GET /api/app/version) with its package, served at its apk_url. */
    fun setAppVersion(versionCode: Int, versionName: String, apk: ByteArray) = synchronized(store) {
        store.appRelease = Triple(versionCode, versionName, apk)
    }

    /** Sets an educator's class schedules (Settings -> Class Schedules), offered at registration. */
    fun setSchedules(educator: String, labels: List<String>) = synchronized(store) {
        val e = requireNotNull(store.educator(educator)) { "no educator $educator" }
        store.settingsDocs["${e.id}:schedules"] = JsonObject().apply { add("class_schedules", JsonArray().apply { labels.forEach { add(it) } }) }
    }

    /** Puts a student on these of the educator's class schedules (as registration or the student editor does). */
    fun setStudentSchedules(student: String, labels: List<String>) = synchronized(store) {
        requireNotNull(store.student(student)) { "no student $student" }.schedules = labels.toMutableList()
    }

    /** Whether a student account of that username exists. */
    fun isStudent(username: String): Boolean = synchronized(store) { store.student(username) != null }

    /** The instructor whose context the student has chosen, or null. */
    fun activeInstructor(student: String): String? = synchronized(store) { store.student(student)?.activeAdmin }

    /** Adds a course offered at registration. */
    fun addCourse(code: String, name: String) = synchronized(store) { store.courses[code] = name }

    /** Enrols a student with an educator (an instructor context). */
    fun enrol(student: String, educator: String) = synchronized(store) {
        val s = requireNotNull(store.student(student)) { "no student $student" }
        val e = requireNotNull(store.educator(educator)) { "no educator $educator" }
        if (s.instructors.none { it.equals(e.username, true) }) s.instructors += e.username
        if (s.activeAdmin == null) s.activeAdmin = e.username
    }

    /** Adds an educator's class (as POST /api/educator/classes does); returns its join code. */
    fun addClass(educator: String, name: String, section: String, subject: String): String = synchronized(store) {
        val e = requireNotNull(store.educator(educator)) { "no educator $educator" }
        Store.ClassRoom("${store.newId()}", e.username, name, section, subject, store.classCode(), store.semesters.first(), schoolYearNow())
            .also { store.classes += it }.code
    }

    /** Puts a student in the class with this join code (as joining by code does). */
    fun addMember(classCode: String, student: String) = synchronized(store) {
        val k = requireNotNull(store.classes.firstOrNull { it.code == classCode }) { "no class $classCode" }
        val s = requireNotNull(store.student(student)) { "no student $student" }
        k.members += Store.Member(s.username, Instant.now())
        if (s.instructors.none { it.equals(k.educator, true) }) s.instructors += k.educator
    }

    /** How many answers the student's open attempt at the quiz has saved on the server (its progress sync). */
    fun savedQuizAnswerCount(username: String, quizId: Int): Int = synchronized(store) {
        attempts.lastOrNull { it.username == username && it.quizId == quizId }?.saved?.size() ?: 0
    }

    /** Gives an assessment to the class with this join code (as the assessment editor's class field does). */
    fun linkQuiz(quizId: Int, classCode: String) = synchronized(store) {
        val k = requireNotNull(store.classes.firstOrNull { it.code == classCode }) { "no class $classCode" }
        store.body(requireNotNull(store.quizzes.firstOrNull { it.id == quizId }) { "no quiz $quizId" }).classId = k.id
    }

    /** The educator posts to the class stream with this join code (as the class posts endpoint does). */
    fun addPost(classCode: String, text: String) = synchronized(store) {
        val k = requireNotNull(store.classes.firstOrNull { it.code == classCode }) { "no class $classCode" }
        posts += Post("${store.newId()}", k.id, k.educator, text, Instant.now())
    }

    /** Google's side: tells the server what a Google ID token credential stands for. */
    fun addGoogleCredential(credential: String, googleId: String, email: String, fullName: String) = synchronized(store) {
        store.googleCredentials[credential] = Store.GoogleIdentity(googleId, email, fullName, null)
    }

    /**
     * A student who took an assessment asks to retake it (as POST /api/student/request_retake does):
     * the request waits for the educator, who is notified.
     */
    fun requestRetake(student: String, quizId: Int) = synchronized(store) {
        val s = requireNotNull(store.student(student)) { "no student $student" }
        val quiz = requireNotNull(store.quizzes.firstOrNull { it.id == quizId }) { "no quiz $quizId" }
        store.retakes += Store.Retake(s.username, quizId, Instant.now())
        store.notify(quiz.owner, "retake_request", "${s.fullName} asked to retake ${quiz.title}.")
    }

    /** Adds an assessment owned by an educator (until the quiz endpoints serve it); returns its id. */
    fun addQuiz(educator: String, title: String): Int = synchronized(store) {
        val e = requireNotNull(store.educator(educator)) { "no educator $educator" }
        Store.Quiz(store.newId(), e.username, title).also { store.quizzes += it }.id
    }

    /** Adds a multiple-choice question (one point; the answer is the right option's index) to an assessment. */
    fun addQuestion(quizId: Int, text: String, options: List<String>, answer: Int) = synchronized(store) {
        val q = requireNotNull(store.quizzes.firstOrNull { it.id == quizId }) { "no quiz $quizId" }
        store.body(q).questions.add(com.google.gson.JsonObject().apply {
            addProperty("type", "mcq"); addProperty("q", text); addProperty("ans", answer); addProperty("points", 1)
            add("opts", com.google.gson.JsonArray().apply { options.forEach { add(it) } })
        })
    }

    /** Publishes an educator's approved tool (template "calculator", "form", "plugin" ...) for an audience: "both", "student" or "educator"; a plugin's live package files by name. */
    fun addTool(educator: String, title: String, template: String = "calculator", audience: String = "both", files: Map<String, String> = emptyMap()): Int = synchronized(store) {
        val e = requireNotNull(store.educator(educator)) { "no educator $educator" }
        Tool(store.newId(), e.username, "educator", title, template, audience).also { t -> files.forEach { (name, text) -> t.liveFiles[name] = text.toByteArray() }; tools += t }.id
    }

    /** A user's tool by title: its status and its draft package's files (name -> text), or null. */
    fun toolDraft(owner: String, title: String): Pair<String, Map<String, String>>? = synchronized(store) {
        tools.firstOrNull { it.owner.equals(owner, true) && it.title == title }?.let { t -> t.status to t.draftFiles.mapValues { String(it.value) } }
    }

    /** Deletes an educator's assessment as the app's delete does: it moves to the Recycle Bin. */
    fun deleteQuiz(educator: String, quizId: Int) = synchronized(store) {
        recycleQuiz(requireNotNull(store.quizzes.firstOrNull { it.id == quizId && it.owner.equals(educator, true) }) { "no quiz $quizId of $educator" })
    }

    /** Issues a document number to an educator, as printing a report does; returns the number. */
    fun issueDocument(educator: String, docType: String, title: String): String = synchronized(store) {
        val e = requireNotNull(store.educator(educator)) { "no educator $educator" }
        issueDocument(e.username, docType, title, "test").reportNo
    }

    /** An issued document's status ("valid" or "void") and void reason. */
    fun documentStatus(reportNo: String): Pair<String, String?>? = synchronized(store) {
        issuedDocs.firstOrNull { it.reportNo == reportNo }?.let { it.status to it.voidReason }
    }

    /** A student's full name and the educators they are enrolled with, or null when there is no such student. */
    fun studentRecord(username: String): Pair<String, Set<String>>? = synchronized(store) {
        store.student(username)?.let { it.fullName to it.instructors.toSet() }
    }

    /** Adds a grade book column due on the date (yyyy-MM-dd) to the class with this join code, under the class's subject code. */
    fun addGradebookAssessment(classCode: String, title: String, date: String) = synchronized(store) {
        val k = requireNotNull(store.classes.firstOrNull { it.code == classCode }) { "no class $classCode" }
        gradebookColumns += Column(store.newId(), k.educator, store.classSummary(k)["subject_code"] as String, Instant.now())
            .also { it.classId = k.id; it.title = title; it.date = date }
    }

    /** Titles of an educator's grade book columns. */
    fun gradebookTitles(educator: String): List<String> = synchronized(store) {
        gradebookColumns.filter { it.owner.equals(educator, true) }.map { it.title }
    }

    /** Titles of an educator's assessments. */
    fun quizTitles(educator: String): List<String> = synchronized(store) {
        store.quizzes.filter { it.owner.equals(educator, true) }.map { it.title }
    }

    /**
     * Records a student's result on an assessment (until submitting a quiz serves it); with
     * questions (text, points, earned), the attempt's per-question detail too, and the score is their sum.
     */
    fun addResult(student: String, quizId: Int, score: Double, total: Double, questions: List<Triple<String, Double, Double>> = emptyList()) = synchronized(store) {
        val s = requireNotNull(store.student(student)) { "no student $student" }
        require(store.quizzes.any { it.id == quizId }) { "no quiz $quizId" }
        val res = Store.Result(store.newId(), s.username, quizId, score, total, Instant.now())
        store.results += res
        if (questions.isNotEmpty()) {
            res.score = questions.sumOf { it.third }
            res.total = questions.sumOf { it.second }
            resultDetails[res.id] = ResultDetail(com.google.gson.JsonArray(), questions.indices.toList(), questions.mapIndexed { i, (text, points, earned) ->
                linkedMapOf<String, Any?>("question_index" to i, "question_text" to text, "type" to "identification",
                    "is_correct" to (earned >= points), "earned" to earned, "points" to points, "user_answer" to "answer ${i + 1}")
            }, 60)
        }
        res.id
    }

    /** A result's score, total and remarks, or null when it is gone. */
    fun result(id: Int): Triple<Double, Double, String?>? = synchronized(store) {
        store.results.firstOrNull { it.id == id }?.let { Triple(it.score, it.total, it.remarks) }
    }

    /**
     * Starts (title given) or ends (null) an educator's live class, as the live-session endpoints
     * will; the educator's students get a live_class_state event.
     */
    fun setLive(educator: String, title: String?, mode: String = "WHITEBOARD") = synchronized(store) {
        val e = requireNotNull(store.educator(educator)) { "no educator $educator" }
        if (title == null) store.lives.remove(e.username.lowercase())
        else store.lives.getOrPut(e.username.lowercase()) { Store.Live(e.username, title, mode).apply { id = store.newId() } }.also { it.title = title; it.mode = mode }
        val event = obj("type" to "live_class_state", "live_class" to store.liveData(e))
        e.studentsOf(store).forEach { hub.send(it.username, event) }
    }

    /**
     * Draws a stroke (or clears, with no points) on the educator's live whiteboard page, as the
     * live-session endpoints will; students get a live_class_whiteboard_event.
     */
    fun drawOnWhiteboard(educator: String, page: Int, points: List<Pair<Float, Float>>, color: String = "#000000", width: Float = 3f) = synchronized(store) {
        val e = requireNotNull(store.educator(educator)) { "no educator $educator" }
        val live = requireNotNull(store.lives[e.username.lowercase()]) { "$educator is not live" }
        val event = if (points.isEmpty()) obj("type" to "clear") else obj(
            "type" to "stroke", "color" to color, "width" to width, "points" to points.map { listOf(it.first, it.second) },
            "canvas_width" to 1000, "canvas_height" to 1000,
        )
        if (points.isEmpty()) live.strokes.removeAll { it["page"] == page } else live.strokes += event + obj("page" to page)
        e.studentsOf(store).forEach { hub.send(it.username, obj("type" to "live_class_whiteboard_event", "event" to event)) }
    }

    /** The educator turns the live whiteboard to a page, as the live-session endpoints will; students following see it. */
    fun turnWhiteboardPage(educator: String, page: Int) = synchronized(store) {
        val e = requireNotNull(store.educator(educator)) { "no educator $educator" }
        requireNotNull(store.lives[e.username.lowercase()]) { "$educator is not live" }.page = page
        val event = obj("type" to "live_class_state", "live_class" to store.liveData(e))
        e.studentsOf(store).forEach { hub.send(it.username, event) }
    }

    /** Who is watching the educator's live class now (students, by username). */
    fun liveViewers(educator: String): Set<String> = synchronized(store) {
        store.lives[educator.lowercase()]?.viewers?.toSet().orEmpty()
    }

    /** Sends a JSON event to every notification socket the user has open; returns how many. */
    fun pushEvent(user: String, json: String): Int = hub.send(user, json)

    /** How many notification sockets the user has open. */
    fun socketCount(user: String): Int = hub.count(user)
}

/**
 * Command line: `[port] [educator:USER:PASSWORD:Full Name] [student:USER:PASSWORD:Full Name]
 * [email:USER:ADDRESS]`. Runs until stopped.
 */
fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toIntOrNull() ?: 8080
    val server = StandInServer()
    for (a in args.drop(if (args.firstOrNull()?.toIntOrNull() != null) 1 else 0)) {
        val p = a.split(':', limit = 4)
        when (p[0]) {
            "educator" -> server.addEducator(p[1], p[2], p.getOrElse(3) { p[1] })
            "student" -> server.addStudent(p[1], p[2], p.getOrElse(3) { p[1] })
            "email" -> server.setEmail(p[1], a.substringAfter(':').substringAfter(':'))
            else -> error("unknown argument: $a")
        }
    }
    server.start(port)
    println("SMAS stand-in server on ${server.baseUrl} (Ctrl-C stops it)")
    Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
    CountDownLatch(1).await()
}
