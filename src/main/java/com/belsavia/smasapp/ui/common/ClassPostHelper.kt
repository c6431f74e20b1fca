/*
 * Manages the media chosen for a class post, where photos (up to 10) and a single video are
 * mutually exclusive. Each media change returns a ClassPostMediaChange with the new selection and
 * an optional notice for the user. It also scales image dimensions, turns HTTP failures into user
 * messages, and guards against double posting. For that guard, callers fingerprint the draft, get
 * or create an attempt for that fingerprint, send it, and keep the attempt only when the outcome
 * is uncertain, so a retry of the same draft reuses its request id.
 */
package com.belsavia.smasapp.ui.common

import kotlin.math.roundToInt

const val CLASS_POST_MAX_IMAGES = 10
const val CLASS_POST_IMAGE_MAX_DIMENSION = 1600
const val CLASS_POST_IMAGE_JPEG_QUALITY = 85
/**
 * Byte limits: 10 × 1,048,576 = 10,485,760 for images and 52,428,800 for video.
 */
const val CLASS_POST_IMAGE_MAX_UPLOAD_BYTES = 10L * 1_048_576L
const val CLASS_POST_VIDEO_MAX_UPLOAD_BYTES = 50L * 1_048_576L

const val CLASS_POST_MEDIA_OR_TEXT_REQUIRED =
    "Write something or add a photo or video before posting."
const val CLASS_POST_PHOTOS_REPLACED_NOTICE =
    "Photos removed - a post can have photos or one video."
const val CLASS_POST_VIDEO_REPLACED_NOTICE =
    "Video removed - a post can have photos or one video."
const val CLASS_POST_OFFLINE_MESSAGE =
    "You're offline. Nothing was posted - check your connection and try again."
const val CLASS_POST_UNCERTAIN_MESSAGE =
    "Connection problem - your post may not have been sent. " +
        "Tap Post again to retry safely; it won't be posted twice."

/**
 * Adds image paths to the selection, returning the new selection and an optional notice.
 */
fun MediaItem.addImages(paths: ArrayList<String>): ClassPostMediaChange {
    val incoming = paths.filter { it.isNotBlank() }
    if (incoming.isEmpty()) return ClassPostMediaChange(this)

    val hadVideo = this is VideoItem
    val existing = (this as? ImagesContent)?.imagePaths ?: emptyList()
    // Repeats within the incoming list and paths already selected are discarded first, so
    // re-adding a chosen photo neither uses a slot nor counts as dropped.
    val incomingUnique = incoming
        .distinct()
        .filter { it !in existing }
    // Example: 8 selected and 5 new unique paths leave 2 slots, so 2 are accepted and dropped is
    // 3; coerceAtLeast keeps an oversized selection from giving a negative take.
    val availableSlots = (CLASS_POST_MAX_IMAGES - existing.size).coerceAtLeast(0)
    val accepted = incomingUnique.take(availableSlots)
    val dropped = incomingUnique.size - accepted.size

    val kept = existing + accepted
    // When the current item is a video, existing is empty, so any accepted photos replace the
    // video outright.
    var nextMedia = if (kept.isEmpty()) IdleImageState else ImagesContent(kept)

    // Keep video in place if nothing could be added — never drop it silently
    if (hadVideo && accepted.isEmpty()) {
        nextMedia = this
    }

    // Both notices can apply at once and are joined with a space; with none, ifBlank turns the
    // empty string into a null notice.
    val parts = buildList {
        if (hadVideo && accepted.isNotEmpty()) add(CLASS_POST_VIDEO_REPLACED_NOTICE)
        if (dropped > 0) {
            val verb = if (dropped == 1) "1 photo was not added." else "$dropped photos were not added."
            add("Only $CLASS_POST_MAX_IMAGES photos can be added to a post. $verb")
        }
    }
    return ClassPostMediaChange(nextMedia, parts.joinToString(" ").ifBlank { null })
}

fun MediaItem.setVideo(path: String): ClassPostMediaChange {
    if (path.isBlank()) return ClassPostMediaChange(this)
    // A non-blank path always replaces the selection; the notice appears only when photos were
    // discarded.
    val removedImages = this is ImagesContent
    return ClassPostMediaChange(
        VideoItem(path),
        (if (removedImages) CLASS_POST_PHOTOS_REPLACED_NOTICE else null),
    )
}

/**
 * An out-of-range index or a non-photo selection returns the item unchanged; removing the last
 * photo yields IdleImageState rather than an empty list.
 */
fun MediaItem.withoutImageAt(index: Int): MediaItem {
    val paths = (this as? ImagesContent)?.imagePaths ?: emptyList()
    if (index !in paths.indices) return this
    val next = paths.filterIndexed { i, _ -> i != index }
    return if (next.isEmpty()) IdleImageState else ImagesContent(next)
}

/**
 * Whitespace-only text does not count, so a post needs real text or any photo or video.
 */
fun isPostable(selection: MediaItem, text: String): Boolean =
    text.isNotBlank() || selection !is IdleImageState

fun scaledSize(width: Int, height: Int): Pair<Int, Int> {
    // Non-positive dimensions yield 0 to 0 rather than a division or a scaled size.
    if (width <= 0 || height <= 0) return 0 to 0
    val longEdge = maxOf(width, height)
    if (longEdge <= CLASS_POST_IMAGE_MAX_DIMENSION) return width to height
    // Example: 4000×3000 gives ratio 0.4 and 1600×1200; 1×5000 gives 0.32, whose width rounds to 0
    // and is raised to 1.
    val ratio = CLASS_POST_IMAGE_MAX_DIMENSION.toDouble() / longEdge
    return maxOf(1, (width * ratio).roundToInt()) to maxOf(1, (height * ratio).roundToInt())
}

fun errorMessageFor(status: Int, detail: String?): String {
    // Server detail is used only when it is non-empty, at most 200 characters and free of
    // "Traceback" or "Exception"; 401 and 413 always show fixed text.
    val cleaned = detail?.trim()?.takeIf { it.isNotEmpty() && it.length <= 200 &&
        !it.contains("Traceback") && !it.contains("Exception") }
    return when (status) {
        413 -> "These photos are too large to send together. Remove a few and try again."
        400, 409 -> cleaned ?: "This post couldn't be sent. Nothing was posted."
        401 -> "Your session has expired. Please sign in again."
        403 -> cleaned ?: "You can't post in this class."
        404 -> cleaned ?: "This class is no longer available."
        else -> cleaned
            ?: if (status in 500..599) {
                "Posting failed. Nothing was posted - please try again."
            } else {
                "Posting failed (HTTP $status)."
            }
    }
}

/** Builds a key identifying the draft content, so an attempt is reused only for the same draft. */
fun draftFingerprint(
    classId: String,
    trimmedText: String,
    backgroundColor: String,
    fontFamily: String,
    fontSize: Int,
    media: MediaItem,
): String {
    val mediaToken = when (media) {
        IdleImageState -> "none"
        is ImagesContent -> "images:${media.imagePaths.joinToString("|")}"
        is VideoItem -> "video:${media.videoPath}"
    }
    // Text is trimmed again, so whitespace-only edits keep the same key; fields are separated by
    // U+0001 so field boundaries stay distinct unless a value itself contains that character.
    return listOf(
        classId,
        trimmedText.trim(),
        backgroundColor,
        fontFamily,
        fontSize.toString(),
        mediaToken,
    ).joinToString("\u0001")
}

/**
 * newRequestId is called only when there is no attempt or the draft changed, so an edited draft
 * always gets a fresh id.
 */
fun getOrCreateAttempt(
    existing: PostSubmissionAttempt?,
    fingerprint: String,
    newRequestId: () -> String,
): PostSubmissionAttempt =
    existing?.takeIf { it.fingerprint == fingerprint }
        ?: PostSubmissionAttempt(
            requestId = newRequestId(),
            fingerprint = fingerprint,
        )

/**
 * Returns null for any other outcome, so the next send starts a new attempt.
 */
fun keepIfUncertain(
    attempt: PostSubmissionAttempt,
    outcome: ClassPostSendOutcome,
): PostSubmissionAttempt? =
    attempt.takeIf { outcome == ClassPostSendOutcome.UNCERTAIN }
