/*
 * Turns a successful server status response into a cached subscription snapshot, then uses that
 * snapshot to decide whether an educator may keep working offline. The snapshot stores the device
 * wall clock and the elapsed-realtime counter at check time. Evaluation adds the realtime that has
 * elapsed since then to the server time to estimate "now", and uses the wall clock only when that
 * counter has gone backwards. Checks run in a fixed order, and the first failure returns a denial
 * built by offlineDenied; a snapshot that passes them all gets an allowed state chosen by its
 * subscription type.
 */
package com.belsavia.smasapp.data.model

import app.dto.EducatorSubscriptionSnapshot
import app.dto.EducatorSubscriptionStatusResponse
import java.time.Instant
import java.time.OffsetDateTime
import java.time.format.DateTimeParseException
import kotlin.math.min

fun EducatorSubscriptionStatusResponse.toOfflineSnapshot(
    deviceWallTimeAtCheckMs: Long,
    deviceElapsedRealtimeAtCheckMs: Long
): EducatorSubscriptionSnapshot? {
    // No snapshot is produced if the call failed, there is no educator, the id is null or not
    // positive, or the username is blank.
    if (!success) return null

    val educatorSnapshot = educator ?: return null
    val educatorId = educatorSnapshot.id?.takeIf { it > 0 } ?: return null
    // The username is stored trimmed because evaluation compares it, ignoring case, with the
    // trimmed current username.
    val educatorUsername = educatorSnapshot.username.trim()
    if (educatorUsername.isBlank()) return null

    return EducatorSubscriptionSnapshot(
        educatorId = educatorId,
        educatorUsername = educatorUsername,
        subscriptionId = subscription?.subscription_id,
        subscriptionType = subscription?.subscription_type,
        planCode = subscription?.plan_code,
        effectiveStatus = subscription?.effective_status,
        accessAllowed = access_allowed,
        expiresAt = subscription?.expires_at,
        offlineGraceDays = subscription?.offline_grace_days,
        serverTime = server_time,
        offlineAccessUntil = offline_access_until,
        deviceWallTimeAtCheckMs = deviceWallTimeAtCheckMs,
        deviceElapsedRealtimeAtCheckMs = deviceElapsedRealtimeAtCheckMs
    )
}

fun evaluateEducatorOfflineAccess(
    snapshot: EducatorSubscriptionSnapshot?,
    currentEducatorUsername: String,
    currentDeviceWallTimeMs: Long,
    currentDeviceElapsedRealtimeMs: Long
): EducatorOfflineAccessDecision {
    if (snapshot == null) {
        return offlineDenied("Connect to the internet to verify your subscription.")
    }

    if (!snapshot.educatorUsername.equals(currentEducatorUsername.trim(), ignoreCase = true)) {
        return offlineDenied("Cached subscription belongs to a different educator.")
    }

    // Trimming and lowercasing let " Paid " pass, while a null type becomes empty and is denied.
    val normalizedSubscriptionType = snapshot.subscriptionType.orEmpty().trim().lowercase()
    if (normalizedSubscriptionType != "trial" && normalizedSubscriptionType != "paid" && normalizedSubscriptionType != "free") {
        return offlineDenied("Cached subscription type is not supported.")
    }

    if (!snapshot.accessAllowed || snapshot.effectiveStatus.orEmpty().trim().lowercase() != "active") {
        return offlineDenied("Cached subscription was not active at the last server check.")
    }

    val offlineAccessUntilMs = offlineAccessUntilMillis(snapshot)
        ?: return offlineDenied("Offline grace is not available for this subscription.")

    val trustedNowMs = estimatedTrustedNowMillis(
        snapshot = snapshot,
        currentDeviceWallTimeMs = currentDeviceWallTimeMs,
        currentDeviceElapsedRealtimeMs = currentDeviceElapsedRealtimeMs
    ) ?: return offlineDenied("Device time changed. Connect to verify your subscription.")

    // A parsed offline_access_until is not capped by expiresAt, so the separate expiry check below
    // still denies a subscription whose expiry has passed.
    if (trustedNowMs > offlineAccessUntilMs) {
        return offlineDenied("Offline subscription grace has expired.")
    }

    // A missing or unparsable expiresAt skips this check instead of denying.
    val expiresAtMs = parseSmasIsoMillis(snapshot.expiresAt)
    if (expiresAtMs != null && trustedNowMs > expiresAtMs) {
        return offlineDenied("Subscription expired. Connect to verify access.")
    }

    return if (normalizedSubscriptionType == "trial") {
        EducatorOfflineAccessDecision(
            allowed = true,
            accessState = EducatorAccessState.ActiveTrialOffline,
            message = "Offline mode. Subscription verification is required when connection is restored."
        )
    } else if (normalizedSubscriptionType == "free") {
        EducatorOfflineAccessDecision(
            allowed = true,
            accessState = EducatorAccessState.ActiveFree,
            message = "Offline mode. SMAS is free for educators - reconnect periodically to keep syncing."
        )
    } else {
        EducatorOfflineAccessDecision(
            allowed = true,
            accessState = EducatorAccessState.ActivePaidOffline,
            message = "Offline mode. Subscription verification is required when connection is restored."
        )
    }
}

/**
 * Tries the UTC instant form ending in Z first, then the offset form such as +02:00, and returns
 * null instead of throwing for blank or unparsable text.
 */
fun parseSmasIsoMillis(value: String?): Long? {
    val trimmed = value?.trim().orEmpty()
    if (trimmed.isBlank()) return null
    return try {
        Instant.parse(trimmed).toEpochMilli()
    } catch (_: DateTimeParseException) {
        try {
            OffsetDateTime.parse(trimmed).toInstant().toEpochMilli()
        } catch (_: DateTimeParseException) {
            null
        }
    }
}

private fun offlineAccessUntilMillis(snapshot: EducatorSubscriptionSnapshot): Long? {
    // A parsable server-supplied deadline is used as is, without the grace-day computation or the
    // expiresAt cap.
    parseSmasIsoMillis(snapshot.offlineAccessUntil)?.let { return it }

    val graceDays = snapshot.offlineGraceDays ?: return null
    // Zero or negative grace days mean no offline access.
    if (graceDays <= 0) return null

    val lastServerCheckMs = parseSmasIsoMillis(snapshot.serverTime)
        ?: snapshot.deviceWallTimeAtCheckMs

    // Int times Long gives Long, so this cannot overflow Int; for example, 7 days adds 604,800,000
    // ms, and the result is then capped at expiresAt if that is earlier.
    val grace = lastServerCheckMs + (graceDays * MILLIS_PER_DAY)
    val expiresAtMs = parseSmasIsoMillis(snapshot.expiresAt)
    return if (expiresAtMs != null) min(grace, expiresAtMs) else grace
}

private fun estimatedTrustedNowMillis(
    snapshot: EducatorSubscriptionSnapshot,
    currentDeviceWallTimeMs: Long,
    currentDeviceElapsedRealtimeMs: Long
): Long? {
    val lastServerCheckMs = parseSmasIsoMillis(snapshot.serverTime)
        ?: snapshot.deviceWallTimeAtCheckMs

    // Example: realtime 10,000 ms at the check and 70,000 ms now adds 60,000 ms to the server
    // time, whatever the user has done to the wall clock.
    val elapsedSinceCheckMs = currentDeviceElapsedRealtimeMs - snapshot.deviceElapsedRealtimeAtCheckMs
    if (elapsedSinceCheckMs >= 0) {
        return lastServerCheckMs + elapsedSinceCheckMs
    }

    // Elapsed realtime went backwards (e.g. reboot): fall back to the wall clock,
    // rejecting rollbacks beyond the tolerance.
    if (currentDeviceWallTimeMs < snapshot.deviceWallTimeAtCheckMs - CLOCK_ROLLBACK_TOLERANCE_MS) {
        return null
    }

    val wallClockElapsedMs = currentDeviceWallTimeMs - snapshot.deviceWallTimeAtCheckMs
    // Drift backwards within the tolerance counts as zero, so the estimate never falls before the
    // last check.
    return lastServerCheckMs + wallClockElapsedMs.coerceAtLeast(0L)
}

private fun offlineDenied(message: String): EducatorOfflineAccessDecision =
    EducatorOfflineAccessDecision(
        allowed = false,
        accessState = EducatorAccessState.Blocked(message),
        message = message
    )

private const val CLOCK_ROLLBACK_TOLERANCE_MS = 5L * 60L * 1000L
private const val MILLIS_PER_DAY = 24L * 60L * 60L * 1000L
