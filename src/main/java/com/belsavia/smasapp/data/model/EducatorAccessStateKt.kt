/*
 * Maps a subscription status reply to an EducatorAccessState and answers access questions. The
 * mapping checks in order: a failed reply, a missing subscription, an allowed active subscription,
 * then an expired trial or paid one, and falls back to Blocked. The two confirm functions read the
 * reply directly instead of the mapped state.
 */
package com.belsavia.smasapp.data.model

import app.dto.EducatorSubscriptionStatusResponse

fun EducatorSubscriptionStatusResponse.toEducatorAccessState(): EducatorAccessState {
    if (!success) {
        // A null or blank message falls back to the fixed text.
        return EducatorAccessState.Blocked(message?.takeIf { it.isNotBlank() } ?: "Subscription status failed.")
    }

    val current = subscription
    if (current == null) {
        return if (can_start_trial && trial_eligibility.equals("eligible", ignoreCase = true)) {
            EducatorAccessState.NoSubscriptionTrialAvailable
        } else {
            EducatorAccessState.NoSubscriptionActivationOnly
        }
    }

    // Null becomes empty, and " Trial " maps to "trial".
    val type = current.subscription_type?.trim()?.lowercase().orEmpty()
    val status = current.effective_status?.trim()?.lowercase().orEmpty()

    // Active without access_allowed skips both expired checks and ends in Blocked.
    if (access_allowed && status == "active") {
        return when (type) {
            "trial" -> EducatorAccessState.ActiveTrial
            "paid" -> EducatorAccessState.ActivePaid
            "free" -> EducatorAccessState.ActiveFree
            else -> EducatorAccessState.Blocked("Unsupported subscription type.")
        }
    }

    if (type == "trial" && status == "expired") {
        return EducatorAccessState.ExpiredTrial
    }

    if (type == "paid" && status == "expired") {
        return EducatorAccessState.ExpiredPaid
    }

    return EducatorAccessState.Blocked("Subscription access is not available.")
}

/**
 * True for exactly the five Active variants, the offline ones included.
 */
fun EducatorAccessState.allowsDashboard(): Boolean {
    return this is EducatorAccessState.ActiveTrial ||
        this is EducatorAccessState.ActiveTrialOffline ||
        this is EducatorAccessState.ActivePaid ||
        this is EducatorAccessState.ActivePaidOffline ||
        this is EducatorAccessState.ActiveFree
}

fun EducatorSubscriptionStatusResponse.confirmsActivePaidAccess(): Boolean {
    // Unlike the mapping, these compare untrimmed values, so " paid" fails.
    val current = subscription ?: return false
    return success &&
        access_allowed &&
        current.subscription_type.equals("paid", ignoreCase = true) &&
        current.effective_status.equals("active", ignoreCase = true)
}

fun EducatorSubscriptionStatusResponse.confirmsActiveTrialAccess(): Boolean {
    val current = subscription ?: return false
    return success &&
        access_allowed &&
        current.subscription_type.equals("trial", ignoreCase = true) &&
        current.effective_status.equals("active", ignoreCase = true)
}
