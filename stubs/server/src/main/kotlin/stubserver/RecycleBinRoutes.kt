/*
 * Deleting an assessment removes its stored body, results and retake requests, records a delete
 * change, and files a BinEntry whose restore lambda adds them all back. The routes list, restore,
 * erase or empty only the caller's own entries, and each of them first drops entries older than
 * RETENTION_DAYS. A restore is refused with 409 when an assessment with the same id exists again
 * or when conflict gives a reason.
 */
package stubserver

import java.time.Instant
import java.time.temporal.ChronoUnit

/** Days a deleted item stays in the Recycle Bin before it is erased for good. */
internal const val RETENTION_DAYS = 30

/**
 * One deleted item in an educator's Recycle Bin. [restore] puts back what the delete took away;
 * erasing just drops the entry.
 */
internal class BinEntry(
    val id: Int,
    val owner: String,
    val itemType: String,
    val typeLabel: String,
    val originalId: Int,
    val title: String,
    val detail: String?,
    val sizeBytes: Long,
    val restore: () -> Unit,
) {
    val deletedAt: Instant = Instant.now()
    /** Why the item can't be put back now (something took its place), or null. */
    var conflict: () -> String? = { null }
    val expiresAt: Instant get() = deletedAt.plus(RETENTION_DAYS.toLong(), ChronoUnit.DAYS)
}

/** Deleting an assessment moves it, its results and its retake requests into the owner's Recycle Bin. */
internal fun StandInServer.recycleQuiz(quiz: Store.Quiz) {
    val db = store
    val body = db.quizBodies.remove(quiz.id)
    val results = db.results.filter { it.quizId == quiz.id }
    val retakes = db.retakes.filter { it.quizId == quiz.id }
    db.quizzes.remove(quiz)
    db.results.removeAll(results)
    db.retakes.removeAll(retakes)
    db.change(quiz.owner, "quiz", "quiz-${quiz.id}", "delete", obj("quiz_id" to quiz.id))
    val size = gson.toJson(body?.questions).length.toLong() + quiz.title.length
    recycleBin += BinEntry(db.newId(), quiz.owner, "quiz", "Assessment", quiz.id, quiz.title,
        if (results.isEmpty()) null else "${results.size} student result" + (if (results.size == 1) "" else "s"), size) {
        db.quizzes += quiz
        body?.let { db.quizBodies[quiz.id] = it }
        db.results += results
        db.retakes += retakes
    }
}

/** The Recycle Bin: list, restore, erase one item, empty. Each educator sees only what they deleted. */
internal fun recycleBinRoutes(r: Router, server: StandInServer) {
    val db = server.store
    val bin = server.recycleBin

    fun expire() {
        val now = Instant.now()
        bin.removeAll { it.expiresAt.isBefore(now) }
    }

    fun own(e: Store.Educator, id: String): BinEntry {
        expire()
        return bin.firstOrNull { it.id.toString() == id.trim() && it.owner.equals(e.username, true) }
            ?: throw HttpError(404, "That item is no longer in the Recycle Bin.")
    }

    r.get("/api/admin/mobile/recycle_bin") { c ->
        val e = db.admin(c)
        expire()
        val mine = bin.filter { it.owner.equals(e.username, true) }.sortedByDescending { it.deletedAt }
        val now = Instant.now()
        ok(obj(
            "success" to true,
            "retention_days" to RETENTION_DAYS,
            "items" to mine.map {
                obj(
                    "id" to it.id, "item_type" to it.itemType, "type_label" to it.typeLabel,
                    "original_id" to it.originalId, "title" to it.title, "detail" to it.detail,
                    "deleted_at" to iso(it.deletedAt), "expires_at" to iso(it.expiresAt),
                    "days_left" to ((java.time.Duration.between(now, it.expiresAt).toMinutes() + 1439) / 1440).toInt(), "size_bytes" to it.sizeBytes,
                )
            },
            "totals" to mine.groupingBy { it.itemType }.eachCount(),
            "total_count" to mine.size,
            "total_bytes" to mine.sumOf { it.sizeBytes },
        ))
    }

    r.post("/api/admin/mobile/recycle_bin/{item_id}/restore") { c ->
        val item = own(db.admin(c), c.params.getValue("item_id"))
        if (item.itemType == "quiz" && db.quizzes.any { it.id == item.originalId })
            throw HttpError(409, "An assessment with the same id exists again; it can't be restored.")
        item.conflict()?.let { throw HttpError(409, it) }
        bin.remove(item)
        item.restore()
        ok(obj("success" to true, "message" to "\"${item.title}\" was restored.", "item_type" to item.itemType, "restored_id" to item.originalId))
    }

    r.post("/api/admin/mobile/recycle_bin/{item_id}/purge") { c ->
        val item = own(db.admin(c), c.params.getValue("item_id"))
        bin.remove(item)
        ok(obj("success" to true, "message" to "\"${item.title}\" was erased.", "item_type" to item.itemType, "erased_count" to 1))
    }

    r.post("/api/admin/mobile/recycle_bin/empty") { c ->
        val e = db.admin(c)
        expire()
        val mine = bin.filter { it.owner.equals(e.username, true) }
        bin.removeAll(mine)
        ok(obj("success" to true, "message" to "The Recycle Bin is empty.", "erased_count" to mine.size, "count" to mine.size))
    }
}
