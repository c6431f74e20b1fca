package com.belsavia.smasapp.ui.common

import kotlin.math.roundToInt

/**
 * A post holds no media, images only, or one video.
 */
sealed class ClassPostMediaSelection {
    object None : ClassPostMediaSelection()
    data class Images(val uris: List<String>) : ClassPostMediaSelection()
    data class Video(val uri: String) : ClassPostMediaSelection()
}

/** The name the post composers use for [ClassPostMediaSelection]. */
typealias MediaItem = ClassPostMediaSelection

/**
 * The result of attempting to add media to a class post: the [selection] to keep, plus an optional [notice] for the
 * user explaining anything that was replaced, clamped, or not added (null when the addition was clean).
 */
data class ClassPostMediaChange(
    val selection: ClassPostMediaSelection,
    val notice: String? = null
)

/** A post can hold at most this many images. */
const val CLASS_POST_MAX_IMAGES = 10

/** Longest edge, in px, that an image is scaled down to. */
const val CLASS_POST_IMAGE_MAX_DIMENSION = 1600

/** JPEG quality used when re-encoding a downscaled class-post image. */
const val CLASS_POST_IMAGE_JPEG_QUALITY = 85

/** Largest image upload accepted, in bytes. */
const val CLASS_POST_IMAGE_MAX_UPLOAD_BYTES = 10L * 1024 * 1024

/** Largest video upload accepted, in bytes. */
const val CLASS_POST_VIDEO_MAX_UPLOAD_BYTES = 50L * 1024 * 1024

/** Shown when a post has neither text nor media. */
const val CLASS_POST_MEDIA_OR_TEXT_REQUIRED = "Write something or add a photo or video before posting."

/** Notice shown when adding a video replaces photos that were already selected. */
const val CLASS_POST_PHOTOS_REPLACED_NOTICE = "Photos removed - a post can have photos or one video."

/** Notice shown when adding photos replaces a video that was already selected. */
const val CLASS_POST_VIDEO_REPLACED_NOTICE = "Video removed - a post can have photos or one video."

/** Notice shown when the 10-image limit clips an addition; the suffix sentence reflects [ignored]. */
fun classPostTooManyPhotosNotice(ignored: Int): String {
    val rest = if (ignored == 1) "1 photo was not added." else "$ignored photos were not added."
    return "Only $CLASS_POST_MAX_IMAGES photos can be added to a post. $rest"
}

/** The selected image URIs, or an empty list when the selection holds no images. */
fun ClassPostMediaSelection.imageUris(): List<String> =
    (this as? ClassPostMediaSelection.Images)?.uris ?: emptyList()

/** Adds [picked] images to the current selection, enforcing the photos-OR-one-video rule and the [CLASS_POST_MAX_IMAGES] cap. */
fun ClassPostMediaSelection.withImagesAdded(picked: List<String>): ClassPostMediaChange {
    // Blank URIs are dropped before anything else, so a pick of only blanks returns the current
    // selection unchanged, with no notice.
    val newImages = picked.filter { it.isNotBlank() }
    if (newImages.isEmpty()) return ClassPostMediaChange(this)
    val hadVideo = this is ClassPostMediaSelection.Video
    val existing = imageUris()
    // Duplicates inside the pick and URIs already selected are removed first, so they never use up
    // room or count as overflow.
    val unique = newImages.distinct().filter { it !in existing }
    // For example, 8 existing images and 4 new unique ones give room 2: two are accepted and the
    // notice says "2 photos were not added."
    val room = (CLASS_POST_MAX_IMAGES - existing.size).coerceAtLeast(0)
    val accepted = unique.take(room)
    val overflowCount = unique.size - accepted.size
    val merged = existing + accepted
    // Only replace a video with images when there is actually room to add those images; otherwise the video stands.
    val selection = if (merged.isEmpty()) ClassPostMediaSelection.None else ClassPostMediaSelection.Images(merged)
    val notice = buildList {
        // The replaced-video notice appears only when images actually displaced the video.
        if (hadVideo && accepted.isNotEmpty()) add(CLASS_POST_VIDEO_REPLACED_NOTICE)
        if (overflowCount > 0) add(classPostTooManyPhotosNotice(overflowCount))
    }.takeIf { it.isNotEmpty() }?.joinToString(" ")
    // With a video selected and nothing accepted, the video is kept. The overflow notice can still
    // be returned alongside it.
    val effectiveSelection = if (hadVideo && accepted.isEmpty()) this else selection
    return ClassPostMediaChange(effectiveSelection, notice)
}

/** Sets [uri] as the selection's single video, replacing any photos (photos OR one video). */
fun ClassPostMediaSelection.withVideo(uri: String): ClassPostMediaChange {
    if (uri.isBlank()) return ClassPostMediaChange(this)
    val hadImages = this is ClassPostMediaSelection.Images
    return ClassPostMediaChange(
        selection = ClassPostMediaSelection.Video(uri),
        notice = if (hadImages) CLASS_POST_PHOTOS_REPLACED_NOTICE else null
    )
}

/** Removes the image thumbnail at [index]; an out-of-range index or non-image selection is left unchanged. */
fun ClassPostMediaSelection.withImageRemoved(index: Int): ClassPostMediaSelection {
    val uris = imageUris()
    // An index outside the image list, including any index on a None or Video selection, returns
    // the receiver as is.
    if (index !in uris.indices) return this
    val updated = uris.filterIndexed { i, _ -> i != index }
    // Removing the last image falls back to None rather than an empty Images, so isEmpty and
    // canSubmitClassPost stay correct.
    return if (updated.isEmpty()) ClassPostMediaSelection.None else ClassPostMediaSelection.Images(updated)
}

/** e.g. "2/10 photos" for the media-gallery affordance. */
fun classPostPhotoCountLabel(count: Int): String =
    "$count/$CLASS_POST_MAX_IMAGES ${if (count == 1) "photo" else "photos"}"

/** Whether another photo can still be added (false once the [CLASS_POST_MAX_IMAGES] cap is reached). */
fun ClassPostMediaSelection.canAddMorePhotos(): Boolean =
    when (this) {
        is ClassPostMediaSelection.Video -> true
        is ClassPostMediaSelection.Images -> uris.size < CLASS_POST_MAX_IMAGES
        // A video selection reports true because adding photos replaces the video (see
        // withImagesAdded).
        ClassPostMediaSelection.None -> true
    }

/** True when the post has text or some media. */
fun canSubmitClassPost(text: String, selection: ClassPostMediaSelection): Boolean =
    text.isNotBlank() || !selection.isEmpty()

/** Whether the selection holds no media at all. */
fun ClassPostMediaSelection.isEmpty(): Boolean = this is ClassPostMediaSelection.None

/**
 * A stable fingerprint for one draft-and-settings state, including the exact ordered media selection. A pending
 * attempt is reused only while this stays the same (see [classPostAttemptFor]).
 */
fun classPostFingerprint(
    classId: String,
    text: String,
    backgroundColor: String,
    fontFamily: String,
    fontSizeSp: Int,
    selection: ClassPostMediaSelection
): String {
    // Image order is part of the key, so reordering the same images gives a new fingerprint and a
    // new requestId.
    val mediaKey = when (selection) {
        ClassPostMediaSelection.None -> "none"
        is ClassPostMediaSelection.Images -> "images:" + selection.uris.joinToString("|")
        is ClassPostMediaSelection.Video -> "video:" + selection.uri
    }
    // \u0001, not a printable delimiter: post text can contain any printable characters, any
    // of which could otherwise make two different states join to the same fingerprint string.
    return listOf(
        classId,
        text.trim(),
        backgroundColor,
        fontFamily,
        fontSizeSp.toString(),
        mediaKey
    ).joinToString("\u0001")
}

/**
 * Reuses the pending attempt while it still matches [fingerprint]; any state change (including media order or
 * removal) needs a fresh requestId so nothing from the old attempt is silently reused for a different intent.
 */
fun classPostAttemptFor(
    pending: ClassPostSubmissionAttempt?,
    fingerprint: String,
    newRequestId: () -> String
): ClassPostSubmissionAttempt =
    if (pending == null || pending.fingerprint != fingerprint) {
        // A changed fingerprint always mints a fresh requestId, even when an uncertain attempt is
        // still pending.
        ClassPostSubmissionAttempt(requestId = newRequestId(), fingerprint = fingerprint)
    } else {
        // The same instance is returned, so a retry sends the same requestId as the uncertain
        // attempt.
        pending
    }

/** Keeps an unresolved attempt for a retry; success or a definite failure both discard it. */
fun classPostAttemptAfter(
    attempt: ClassPostSubmissionAttempt,
    outcome: ClassPostSubmitOutcome
): ClassPostSubmissionAttempt? =
    if (outcome == ClassPostSubmitOutcome.UNCERTAIN) attempt else null

/**
 * Classifies an HTTP response to a class post submission. [smasSuccess] is the body's `success` boolean, or null
 * when there was none.
 *
 * Only a 408 or a 5xx without a `success` flag is UNCERTAIN, since the post may still have been received; such an
 * attempt is kept so a retry reuses the same requestId.
 */
fun classPostOutcomeFor(httpCode: Int, smasSuccess: Boolean?): ClassPostSubmitOutcome =
    when {
        // A 2xx is SUCCESS only when the body explicitly says success is true. A 2xx with false or
        // no flag is a definite failure.
        httpCode in 200..299 && smasSuccess == true -> ClassPostSubmitOutcome.SUCCESS
        // If the body carries any success flag, a 408 or 5xx is treated as answered and becomes a
        // definite failure.
        smasSuccess == null && (httpCode == 408 || httpCode in 500..599) ->
            ClassPostSubmitOutcome.UNCERTAIN
        else -> ClassPostSubmitOutcome.DEFINITE_FAILURE
    }

/**
 * The user-facing wording for a non-posted outcome. A server message is shown only when it is non-empty, at most
 * 200 characters and does not look like a stack trace; otherwise the app's own text is used.
 */
fun classPostFailureMessage(httpCode: Int, serverMessage: String?): String {
    val cleaned = serverMessage?.trim()
    // A 250-character message, or one containing "Exception", is discarded and the fixed wording
    // is used instead.
    val usable = cleaned?.takeIf { it.isNotEmpty() && it.length <= 200 && !it.contains("Traceback") && !it.contains("Exception") }
    return when (httpCode) {
        // 401 and 413 always use the app's text and ignore any server message.
        401 -> "Your session has expired. Please sign in again."
        403 -> usable ?: "You can't post in this class."
        404 -> usable ?: "This class is no longer available."
        413 -> "These photos are too large to send together. Remove a few and try again."
        409, 400 -> usable ?: "This post couldn't be sent. Nothing was posted."
        in 500..599 -> usable ?: "Posting failed. Nothing was posted - please try again."
        else -> usable ?: "Posting failed (HTTP $httpCode)."
    }
}

/** Wording for a class-post transport failure that cannot prove whether the server received the request. */
const val CLASS_POST_UNCERTAIN_MESSAGE =
    "Connection problem - your post may not have been sent. Tap Post again to retry safely; it won't be posted twice."

/** Wording for a transport failure where the server definitely never received the request. */
const val CLASS_POST_OFFLINE_MESSAGE =
    "You're offline. Nothing was posted - check your connection and try again."

/**
 * The largest power-of-two sample size that keeps a `(width x height)` source at least [maxDimension] on its longest
 * edge after decoding, for use with `BitmapFactory.Options.inSampleSize`. Returns 1 (no downsampling) when already
 * within the limit.
 */
fun classPostSampleSize(width: Int, height: Int, maxDimension: Int = CLASS_POST_IMAGE_MAX_DIMENSION): Int {
    val source = maxOf(width, height)
    // A non-positive width or height yields 1, which means no sampling.
    if (width <= 0 || height <= 0 || source <= maxDimension) return 1
    var size = 1
    // For example, a 4000 px edge with max 1600 gives 4000/2 = 2000 ≥ 1600, so the size becomes 2.
    // Then 4000/4 = 1000 < 1600 stops the loop, returning 2 and decoding at 2000 px.
    while (source / (size * 2) >= maxDimension) size *= 2
    return size
}

/** The final `(width, height)` after scaling so the longest edge is at most [maxDimension], preserving aspect ratio. */
fun classPostScaledSize(width: Int, height: Int, maxDimension: Int = CLASS_POST_IMAGE_MAX_DIMENSION): Pair<Int, Int> {
    // A non-positive dimension yields (0, 0) rather than throwing.
    if (width <= 0 || height <= 0) return 0 to 0
    val longest = maxOf(width, height)
    if (longest <= maxDimension) return width to height
    val ratio = maxDimension.toDouble() / longest
    // For example, 4000x3000 with max 1600 gives a ratio of 0.4 and a size of (1600, 1200). Each
    // side is at least 1, so a very thin image never collapses to 0.
    return maxOf(1, (width * ratio).roundToInt()) to maxOf(1, (height * ratio).roundToInt())
}
