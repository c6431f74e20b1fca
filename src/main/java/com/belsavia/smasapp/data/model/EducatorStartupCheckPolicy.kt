/*
 * Decides whether to cancel or start the educator startup check, keyed by the trimmed, lowercased
 * username.
 */
package com.belsavia.smasapp.data.model

import java.util.Locale

internal fun educatorStartupCheckIdentity(adminUsername: String?): String? =
    adminUsername?.trim()?.lowercase(Locale.ROOT)?.takeIf { it.isNotEmpty() }

internal fun educatorStartupCheckDecision(
    isCheckingScreen: Boolean,
    identity: String?,
    runningIdentity: String?,
    isRunning: Boolean
): EducatorStartupCheckDecision {
    // A running check for another identity, including null, is stale; start replaces it or fills
    // an idle slot, and only on the checking screen with an identity.
    val cancelStale = isRunning && runningIdentity != identity
    val start = isCheckingScreen && identity != null && (!isRunning || cancelStale)
    return EducatorStartupCheckDecision(
        cancelRunning = cancelStale,
        start = start
    )
}
