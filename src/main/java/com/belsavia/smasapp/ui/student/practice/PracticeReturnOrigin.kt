package com.belsavia.smasapp.ui.student.practice

/**
 * Where a student opened the live practice session from, so that going back returns to that
 * origin.
 */
enum class PracticeReturnOrigin {
    /** Opened from the achievements list / details screen. */
    ACHIEVEMENTS,
    /** Opened from the session history. */
    HISTORY,
    /** Opened from a completed-session review. */
    COMPLETED_REVIEW,
    /** Opened from the live session. */
    LIVE_SESSION,
}
