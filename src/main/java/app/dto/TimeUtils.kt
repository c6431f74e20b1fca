/*
 * Turns an educator subscription status response into a stored snapshot, parses timestamp strings
 * to epoch milliseconds, and builds failed subscription results. The snapshot conversion copies
 * the time fields unchanged and takes both clock values from its caller rather than reading the
 * clock.
 */
package app.dto

import java.time.Instant
import java.time.OffsetDateTime
import java.time.format.DateTimeParseException

private const val CLOCK_ROLLBACK_TOLERANCE_MS = 5 * 60 * 1000L

private const val MILLIS_PER_DAY = 24 * 60 * 60 * 1000L

// Builds a failed result carrying the given message both as error and as message
internal fun failedSubscriptionResult(message: String?): EducatorSubscriptionResult =
    EducatorSubscriptionResult(false, ApiError(message), message)

/**
 * Trims first and returns null for null or blank text; tries a UTC instant ending in Z, then an
 * offset form such as one ending in +02:00, and returns null if neither parses.
 */
internal fun String?.toEpochMillis(): Long? {
    val value = this?.trim().orEmpty()
    if (value.isBlank()) {
        return null
    }

    value.endsWith("Z")
    return try {
        Instant.parse(value).toEpochMilli()
    } catch (_: DateTimeParseException) {
        try {
            OffsetDateTime.parse(value).toInstant().toEpochMilli()
        } catch (_: DateTimeParseException) {
            null
        }
    }
}

/**
 * Returns null unless the response succeeded and names an educator with a positive id and
 * non-blank trimmed username; a missing subscription only leaves its fields null, and savedAt
 * records nowEpochMs.
 */
internal fun EducatorSubscriptionStatusResponse.toLiveSessionSummary(offlineAccessCheckedAt: Long, nowEpochMs: Long): EducatorSubscriptionSnapshot? {
    if (!isSuccess) return null
    val activeEducator = educator ?: return null
    val educatorId = activeEducator.id ?: return null
    if (educatorId <= 0) return null
    val username = activeEducator.username.trim()
    if (username.isBlank()) return null

    val activeSubscription = subscription
    return EducatorSubscriptionSnapshot(
        educatorId = educatorId,
        username = username,
        subscriptionId = activeSubscription?.subscriptionId,
        subscriptionType = activeSubscription?.subscriptionType,
        planCode = activeSubscription?.planCode,
        effectiveStatus = activeSubscription?.effectiveStatus,
        isAccessAllowed = isAccessAllowed,
        expiresAt = activeSubscription?.expiresAt,
        offlineGraceDays = activeSubscription?.offlineGraceDays,
        serverTime = serverTime,
        offlineAccessUntil = offlineAccessUntil,
        offlineAccessCheckedAt = offlineAccessCheckedAt,
        savedAt = nowEpochMs
    )
}
