/*
 * Serves class posts from the shared posts list, registering each route once under /api/student
 * and once under /api/educator. Post routes resolve the caller and the post through postFor, which
 * rejects anyone who neither owns the class nor is an active member; class routes use classFor
 * instead. Feeds show pinned posts first, then the newest, and return 1 to 200 items. When the
 * same author repeats a client_request_id, the earlier post comes back with created false and no
 * new post is added. Likes and media views are kept per username, so repeating a like toggles it
 * and repeating a view leaves the count unchanged. Media bytes stay in memory and are served back
 * with their guessed content type.
 */
package stubserver

import okhttp3.mockwebserver.MockResponse
import java.time.Instant

/*
 * The class stream: posts (text, style, pictures and videos), likes, comments, shares, media views,
 * for students (/api/student/...) and educators (/api/educator/...), and the students' home feed.
 */

internal class PostMedia(val id: String, val type: String, val mime: String, val bytes: ByteArray) {
    val viewers = mutableSetOf<String>()
}

internal class PostComment(val id: String, val author: String, var text: String, val createdAt: Instant) {
    var updatedAt: Instant = createdAt
}

internal class Post(val id: String, val classId: String, val author: String, var text: String, val createdAt: Instant) {
    var background = "#F8FAFC"
    var font = "default"
    var fontSize = 18
    var updatedAt: Instant = createdAt
    var clientRequestId: String? = null
    var pinned = false
    var shares = 0
    val media = mutableListOf<PostMedia>()
    val likes = mutableSetOf<String>()
    val comments = mutableListOf<PostComment>()
}

internal fun postRoutes(r: Router, server: StandInServer) {
    val db = server.store
    val posts = server.posts

    /** Who is calling for this role: the username and the classes they may see. */
    fun who(role: String, c: Call): String = if (role == "student") db.studentOf(c).username else db.admin(c).username

    fun mayRead(user: String, k: Store.ClassRoom) = k.educator.equals(user, true) || k.active(user)

    fun classFor(role: String, c: Call, id: String): Pair<String, Store.ClassRoom> {
        val user = who(role, c)
        val k = if (role == "student") db.memberClass(db.student(user)!!, id) else db.ownClass(db.educator(user)!!, id)
        return user to k
    }

    fun postFor(role: String, c: Call): Pair<String, Post> {
        val user = who(role, c)
        val p = posts.firstOrNull { it.id == c.params["post_id"] } ?: throw HttpError(404, "Post not found.")
        val k = db.classes.firstOrNull { it.id == p.classId } ?: throw HttpError(404, "Post not found.")
        if (!mayRead(user, k)) throw HttpError(403, "This post is not in your classes.")
        return user to p
    }

    fun author(username: String): Map<String, Any?> {
        val s = db.student(username)
        val e = db.educator(username)
        return obj("username" to username, "full_name" to (s?.fullName ?: e?.fullName ?: username), "profile_picture" to (s?.avatarUrl ?: e?.avatarUrl).orEmpty())
    }

    fun mediaJson(p: Post, m: PostMedia) = obj(
        "media_id" to m.id, "media_type" to m.type, "file_url" to "/api/post-media/${p.id}/${m.id}",
        "thumbnail_url" to if (m.type == "image") "/api/post-media/${p.id}/${m.id}" else "",
        "file_size" to m.bytes.size, "content_type" to m.mime, "view_count" to m.viewers.size,
    )

    fun json(p: Post, viewer: String): Map<String, Any?> = obj(
        "post_id" to p.id, "post_type" to if (p.media.isEmpty()) "text" else p.media.first().type,
        "text" to p.text, "status" to "published", "pinned" to p.pinned,
        "created_at" to iso(p.createdAt), "updated_at" to iso(p.updatedAt),
        "style" to obj("background_color" to p.background, "font_family" to p.font, "font_size_sp" to p.fontSize),
        "class" to (db.classes.firstOrNull { it.id == p.classId }?.let { db.classSummary(it) } ?: obj()),
        "author" to author(p.author),
        "media" to p.media.map { mediaJson(p, it) },
        "like_count" to p.likes.size, "comment_count" to p.comments.size, "share_count" to p.shares,
        "liked_by_me" to p.likes.any { it.equals(viewer, true) },
    )

    fun commentJson(m: PostComment) = obj("comment_id" to m.id, "comment_text" to m.text, "status" to "published",
        "created_at" to iso(m.createdAt), "updated_at" to iso(m.updatedAt), "author" to author(m.author))

    fun style(p: Post, c: Call) {
        c.strOrNull("background_color")?.trim()?.takeIf { it.isNotEmpty() }?.let {
            if (!Regex("#[0-9A-Fa-f]{6}([0-9A-Fa-f]{2})?").matches(it)) throw HttpError(400, "The background must be a colour such as #F8FAFC.")
            p.background = it
        }
        c.strOrNull("font_family")?.trim()?.takeIf { it.isNotEmpty() }?.let { p.font = it }
        c.strOrNull("font_size_sp")?.trim()?.toIntOrNull()?.let {
            if (it !in 10..48) throw HttpError(400, "The font size must be between 10 and 48.")
            p.fontSize = it
        }
    }

    fun addMedia(p: Post, name: String, bytes: ByteArray, want: String?): PostMedia {
        val mime = java.net.URLConnection.guessContentTypeFromName(name)
            ?: when (name.substringAfterLast('.', "").lowercase()) { "mp4", "m4v" -> "video/mp4"; "webm" -> "video/webm"; "webp" -> "image/webp"; else -> "application/octet-stream" }
        val type = when { mime.startsWith("image/") -> "image"; mime.startsWith("video/") -> "video"; else -> throw HttpError(400, "Only pictures and videos can be attached.") }
        if (want != null && want != type) throw HttpError(400, "The file is not a $want.")
        if (bytes.isEmpty()) throw HttpError(400, "The file is empty.")
        return PostMedia("${db.newId()}", type, mime, bytes).also { p.media += it; p.updatedAt = Instant.now() }
    }

    fun feed(viewer: String, ks: List<Store.ClassRoom>, limit: Int, k: Store.ClassRoom?) = ok(obj(
        "success" to true,
        "posts" to posts.filter { p -> ks.any { it.id == p.classId } }
            .sortedWith(compareByDescending<Post> { it.pinned }.thenByDescending { it.createdAt }).take(limit.coerceIn(1, 200))
            .map { json(it, viewer) },
        "class" to k?.let { db.classSummary(it) },
    ))

    r.get("/api/student/feed") { c ->
        val s = db.studentOf(c)
        feed(s.username, db.classes.filter { it.active(s.username) }, c.query("limit")?.toIntOrNull() ?: 30, null)
    }

    r.get("/api/post-media/{post_id}/{media_id}") { c ->
        val user = runCatching { db.studentOf(c).username }.getOrNull() ?: runCatching { db.admin(c).username }.getOrNull()
            ?: throw HttpError(401, "Not signed in.")
        val p = posts.firstOrNull { it.id == c.params["post_id"] } ?: throw HttpError(404, "Not found.")
        val k = db.classes.firstOrNull { it.id == p.classId }
        if (k == null || !mayRead(user, k)) throw HttpError(403, "Not yours.")
        val m = p.media.firstOrNull { it.id == c.params["media_id"] } ?: throw HttpError(404, "Not found.")
        MockResponse().setResponseCode(200).setHeader("Content-Type", m.mime).setBody(okio.Buffer().write(m.bytes))
    }

    for (role in listOf("student", "educator")) {
        val base = "/api/$role"

        r.get("$base/classes/{class_id}/${if (role == "student") "feed" else "posts"}") { c ->
            val (user, k) = classFor(role, c, c.params.getValue("class_id"))
            feed(user, listOf(k), c.query("limit")?.toIntOrNull() ?: 30, k)
        }

        fun create(c: Call, withMedia: Boolean): MockResponse {
            val (user, k) = classFor(role, c, c.params.getValue("class_id"))
            if (k.status != "active") throw HttpError(409, "This class is archived.")
            val requestId = c.strOrNull("client_request_id")?.trim()?.takeIf { it.isNotEmpty() }
            posts.firstOrNull { requestId != null && it.clientRequestId == requestId && it.author.equals(user, true) }?.let {
                return ok(obj("success" to true, "message" to "Already posted.", "post" to json(it, user), "created" to false))
            }
            val text = c.str("text").trim()
            val files = if (withMedia) c.files else emptyList()
            if (text.isEmpty() && files.isEmpty()) throw HttpError(400, "Write something or attach a picture or video.")
            val p = Post("${db.newId()}", k.id, user, text, Instant.now()).apply { clientRequestId = requestId }
            style(p, c)
            files.forEach { addMedia(p, it.second, it.third, null) }
            posts += p
            if (role == "student") db.notify(k.educator, "post", "${author(user)["full_name"]} posted in ${k.name}.")
            return ok(obj("success" to true, "message" to "Posted.", "post" to json(p, user), "created" to true))
        }

        r.post("$base/classes/{class_id}/posts") { c -> create(c, false) }
        r.post("$base/classes/{class_id}/posts/with-media") { c -> create(c, true) }

        r.put("$base/posts/{post_id}") { c ->
            val (user, p) = postFor(role, c)
            if (!p.author.equals(user, true)) throw HttpError(403, "Only the author can edit this post.")
            val text = c.str("text").trim()
            if (text.isEmpty() && p.media.isEmpty()) throw HttpError(400, "A post cannot be empty.")
            p.text = text
            style(p, c)
            p.updatedAt = Instant.now()
            ok(obj("success" to true, "message" to "Post updated.", "post" to json(p, user), "created" to false))
        }

        r.delete("$base/posts/{post_id}") { c ->
            val (user, p) = postFor(role, c)
            val k = db.classes.first { it.id == p.classId }
            if (!p.author.equals(user, true) && !k.educator.equals(user, true)) throw HttpError(403, "Only the author or the educator can delete this post.")
            posts.remove(p)
            ok(obj("success" to true, "message" to "Post deleted."))
        }

        r.post("$base/posts/{post_id}/like") { c ->
            val (user, p) = postFor(role, c)
            val liked = if (p.likes.any { it.equals(user, true) }) { p.likes.removeIf { it.equals(user, true) }; false } else { p.likes += user; true }
            ok(obj("success" to true, "message" to if (liked) "Liked." else "Like removed.", "liked" to liked, "post" to json(p, user)))
        }

        r.get("$base/posts/{post_id}/comments") { c ->
            val (_, p) = postFor(role, c)
            ok(obj("success" to true, "comments" to p.comments.map { commentJson(it) }))
        }

        r.post("$base/posts/{post_id}/comments") { c ->
            val (user, p) = postFor(role, c)
            val text = c.str("comment_text").trim()
            if (text.isEmpty()) throw HttpError(400, "Write a comment first.")
            if (text.length > 2000) throw HttpError(400, "The comment is too long.")
            val m = PostComment("${db.newId()}", user, text, Instant.now())
            p.comments += m
            ok(obj("success" to true, "message" to "Comment added.", "comment" to commentJson(m), "post" to json(p, user)))
        }

        r.delete("$base/posts/{post_id}/comments/{comment_id}") { c ->
            val (user, p) = postFor(role, c)
            val m = p.comments.firstOrNull { it.id == c.params["comment_id"] } ?: throw HttpError(404, "Comment not found.")
            if (!m.author.equals(user, true)) throw HttpError(403, "Only the author can delete this comment.")
            p.comments.remove(m)
            ok(obj("success" to true, "message" to "Comment deleted.", "post" to json(p, user)))
        }

        r.put("$base/posts/{post_id}/comments/{comment_id}") { c ->
            val (user, p) = postFor(role, c)
            val m = p.comments.firstOrNull { it.id == c.params["comment_id"] } ?: throw HttpError(404, "Comment not found.")
            if (!m.author.equals(user, true)) throw HttpError(403, "Only the author can edit this comment.")
            val text = c.str("comment_text").trim()
            if (text.isEmpty()) throw HttpError(400, "A comment cannot be empty.")
            if (text.length > 2000) throw HttpError(400, "The comment is too long.")
            m.text = text; m.updatedAt = Instant.now()
            ok(obj("success" to true, "message" to "Comment updated.", "comment" to commentJson(m), "post" to json(p, user)))
        }

        r.post("$base/posts/{post_id}/share") { c ->
            val (user, p) = postFor(role, c)
            p.shares++
            ok(obj("success" to true, "message" to "Share link ready.", "share_url" to "${server.baseUrl}posts/${p.id}", "post" to json(p, user)))
        }

        for (kind in listOf("image", "video")) {
            r.post("$base/posts/{post_id}/media/$kind") { c ->
                val (user, p) = postFor(role, c)
                if (!p.author.equals(user, true)) throw HttpError(403, "Only the author can add to this post.")
                val f = c.files.firstOrNull() ?: throw HttpError(400, "Choose a file to upload.")
                val m = addMedia(p, f.second, f.third, kind)
                ok(obj("success" to true, "message" to "Uploaded.", "media" to mediaJson(p, m), "post" to json(p, user)))
            }
        }

        r.post("$base/posts/{post_id}/media/{media_id}/view") { c ->
            val (user, p) = postFor(role, c)
            val m = p.media.firstOrNull { it.id == c.params["media_id"] } ?: throw HttpError(404, "Media not found.")
            val counted = m.viewers.add(user.lowercase())
            ok(obj("success" to true, "counted" to counted, "view_count" to m.viewers.size))
        }
    }
}
