package com.belsavia.smasapp.ui.admin

import app.util.MathUtils

/**
 * Tracks which fetch groups are due for refresh. Each group has its own
 * independent interval and retry backoff.
 *
 * A failed attempt means only "wait until this group's retry gate reopens";
 * there is no further failure-count cap for ordinary groups.
 *
 * Settings is the one exception to that rule. It has extra entry-point gates
 * (see [tryStartSettingsSync]/[tryStartSettingsRetry]): a minimum successful-sync
 * spacing and an exponential-with-cap retry.
 */
internal class GroupRefreshTracker(
    private val clock: () -> Long = System::currentTimeMillis,
    /**
     * Minimum gap between a successful Settings sync and the next on-demand sync
     * attempt.
     */
    private val settingsEntryMinIntervalMs: Long = 30_000L,
    /**
     * Base backoff for consecutive Settings failures before the next on-demand
     * retry is allowed.
     */
    private val settingsRetryBaseBackoffMs: Long = 15_000L,
    private val settingsRetryMaxBackoffMs: Long = 120_000L,
) {
    /**
     * Per-group timestamps are absent until the first attempt or success, and an absent entry
     * counts as already elapsed, so a new group is due immediately.
     */
    private val lastSuccessMs = HashMap<RefreshTier, Long>()
    private val lastAttemptMs = HashMap<RefreshTier, Long>()
    private var settingsLastSuccessMs: Long? = null
    private var settingsLastAttemptMs: Long? = null
    private var settingsConsecutiveFailures = 0
    private var settingsPending = false
    private val requested = HashSet<RefreshTier>()

    @Synchronized
    fun recordSettingsFailure() {
        // Ignored unless a Settings start was granted and not yet resolved, so a stray or
        // duplicate failure report cannot raise the backoff twice.
        if (!settingsPending) return
        settingsPending = false
        settingsLastAttemptMs = clock()
        settingsConsecutiveFailures++
    }

    @Synchronized
    fun resetSettingsFailures() {
        settingsConsecutiveFailures = 0
    }

    @Synchronized
    fun getGroupsDueForRefresh(): Set<RefreshTier> {
        val now = clock()
        // A group is due when it was explicitly requested, bypassing both gates, or when both its
        // success interval and its retry backoff have elapsed.
        return RefreshTier.polled
            .filter { group ->
                if (!group.isPolled) return@filter false
                val explicitlyRequested = group in requested
                val intervalElapsed = lastSuccessMs[group]?.let { now - it >= group.intervalMs } ?: true
                val backoffElapsed = lastAttemptMs[group]?.let { now - it >= group.retryBackoffMs } ?: true
                explicitlyRequested || (intervalElapsed && backoffElapsed)
            }
            .toSet()
    }

    @Synchronized
    fun markGroupsAttempted(groups: Set<RefreshTier>) {
        val now = clock()
        groups.forEach { lastAttemptMs[it] = now }
        if (RefreshTier.SETTINGS in groups) {
            settingsLastAttemptMs = now
        }
        // Clearing the request here means one request causes one attempt, even if that attempt
        // fails.
        requested.removeAll(groups)
    }

    @Synchronized
    fun markGroupsSucceeded(groups: Set<RefreshTier>) {
        val now = clock()
        groups.forEach { lastSuccessMs[it] = now }
    }

    /** Record per-group fetch results. Only groups in [attempted] are considered; others are ignored. */
    @Synchronized
    fun recordFetchResults(attempted: Set<RefreshTier>, succeeded: Set<RefreshTier>) {
        // Successes outside the attempted set are dropped, so a group cannot be marked fresh
        // without an attempt.
        markGroupsSucceeded(succeeded.intersect(attempted))
        if (RefreshTier.SETTINGS in attempted) {
            settingsPending = false
            if (RefreshTier.SETTINGS in succeeded) {
                settingsLastSuccessMs = clock()
                settingsConsecutiveFailures = 0
            } else {
                // This path does not check settingsPending, unlike recordSettingsFailure;
                // reporting the same failure through both counts it twice.
                settingsConsecutiveFailures++
            }
        }
    }

    /**
     * Not synchronized itself; both callers hold the lock. Required wait is base shifted by
     * failures minus one, capped: 1 failure is 15 s, 2 is 30 s, 3 is 60 s, 4 and later are 120 s
     * with the defaults. The shift stops at 16 to keep the product from overflowing.
     */
    fun isRetryAllowed(now: Long): Boolean {
        settingsLastAttemptMs?.let { last ->
            val elapsed = now - last
            val required = if (settingsConsecutiveFailures <= 0) {
                0L
            } else {
                MathUtils.capBackoff(
                    base = settingsRetryBaseBackoffMs shl (settingsConsecutiveFailures - 1).coerceAtMost(16),
                    maxBackoffMs = settingsRetryMaxBackoffMs,
                )
            }
            if (elapsed < required) return false
        }
        return true
    }

    @Synchronized
    fun tryStartSettingsSync(): Boolean {
        val now = clock()
        // Only one Settings sync may be in flight; the pending flag is cleared by a recorded
        // result or failure.
        if (settingsPending) return false
        settingsLastSuccessMs?.let { lastSuccess ->
            if (now - lastSuccess < settingsEntryMinIntervalMs) return false
        }
        if (!isRetryAllowed(now)) return false
        settingsPending = true
        return true
    }

    @Synchronized
    fun tryStartSettingsRetry(): Boolean {
        val now = clock()
        // A retry requires at least one recorded failure, and unlike a sync it skips the
        // minimum-interval check after success.
        if (settingsPending || settingsConsecutiveFailures == 0) return false
        if (!isRetryAllowed(now)) return false
        settingsPending = true
        return true
    }

    @Synchronized
    fun requestGroups(vararg groups: RefreshTier) {
        groups.forEach { group ->
            if (group.isPolled) {
                requested += group
            }
        }
    }
}
