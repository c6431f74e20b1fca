/*
 * Declares the three outcome values a queued attendance sync can report.
 */
package com.belsavia.smasapp.ui.admin

enum class QueuedAttendanceSyncOutcome {
    SYNCED,
    UNAUTHORIZED,
    RETRY_LATER,
}
