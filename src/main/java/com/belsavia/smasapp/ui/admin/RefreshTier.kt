package com.belsavia.smasapp.ui.admin

/**
 * Snapshot refresh tiers. Polled tiers get a forced refresh on their interval.
 */
enum class RefreshTier(
    val intervalMs: Long,
    /** Retry delay used when this tier's listener errors. */
    val retryBackoffMs: Long,
    /** Whether this tier gets a forced refresh on its interval. */
    val polled: Boolean = true,
) {
    /**
     * The retry backoff never exceeds the interval, so a failing tier retries at least as often as
     * it polls.
     */
    FAST(intervalMs = 10_000, retryBackoffMs = 10_000),
    TERM(intervalMs = 60_000, retryBackoffMs = 30_000),
    ROSTER(intervalMs = 120_000, retryBackoffMs = 30_000),
    SCHEDULES(intervalMs = 120_000, retryBackoffMs = 30_000),
    REFERENCE(intervalMs = 600_000, retryBackoffMs = 60_000),
    /** Stream-only: never polled. */
    SETTINGS(intervalMs = Long.MAX_VALUE, retryBackoffMs = 0, polled = false),
    ;

    /**
     * FULL and POLLED use the same filter on polled, so each holds every tier except SETTINGS.
     */
    companion object {
        /** Tiers that poll on an interval (excludes SETTINGS). */
        val FULL: Set<RefreshTier> = entries.filter { it.polled }.toSet()
        /** Tiers given a forced refresh on their interval. */
        val POLLED: Set<RefreshTier> = entries.filter { it.polled }.toSet()
        /** Tiers the Settings page keeps live. */
        val SETTINGS_ENTRY: Set<RefreshTier> = setOf(SETTINGS, TERM, REFERENCE)
    }
}
