package com.belsavia.smasapp.ui.student.messages

/**
 * Wall-clock window (ms) within which a cached announcements result can be reused without
 * re-hitting the backend.
 */
const val MESSAGES_ANNOUNCEMENTS_REUSE_MS = 10_000L

/**
 * True exactly on the true→false transition of `showChat`, i.e. when the student leaves an
 * open chat. A false→true transition is not a refresh trigger.
 */
fun shouldRefreshUnreadOnChatChange(previousShowChat: Boolean?, showChat: Boolean): Boolean =
    previousShowChat == true && !showChat

/** True when the event's version is newer than the version captured at open. */
fun isNewSocketEventSinceOpen(versionAtOpen: Int, eventVersion: Int): Boolean =
    eventVersion > versionAtOpen

/**
 * Only classless loads share a source key; any non-blank class id yields null.
 */
fun messagesAnnouncementsSourceKey(selectedClassId: String?): String? =
    if (selectedClassId.isNullOrBlank()) "announcements" else null

/**
 * Time-window reuse decision for classless announcement loads. Reuse is only valid while the
 * wall-clock [nowMs] is within [reuseWindowMs] of the successful fetch's [fetchedAtMs], AND
 * the [cachedCutoffId] still matches [currentCutoffId], AND the [cachedGeneration] matches
 * [currentGeneration]. A null [fetchedAtMs] or a null [cachedGeneration] cannot be reused.
 */
fun announcementsReuseAllowed(
    fetchedAtMs: Long?,
    nowMs: Long,
    cachedCutoffId: Int?,
    currentCutoffId: Int,
    cachedGeneration: Long?,
    currentGeneration: Long,
    reuseWindowMs: Long = MESSAGES_ANNOUNCEMENTS_REUSE_MS,
): Boolean {
    if (fetchedAtMs == null || cachedGeneration == null) return false
    if (cachedGeneration != currentGeneration) return false
    // A result fetched under a different cutoff is never served, even inside the time window.
    if (cachedCutoffId == null || cachedCutoffId != currentCutoffId) return false
    val elapsed = nowMs - fetchedAtMs
    // A negative elapsed time, such as a clock moving backwards, refuses reuse; at exactly
    // reuseWindowMs it is already stale. With window 10000, elapsed 9999 reuses and 10000
    // refetches.
    return elapsed in 0 until reuseWindowMs
}
