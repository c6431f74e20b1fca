package com.belsavia.smasapp.ui.student.practice

/** What tap target a practice status row should render. */
enum class PracticeAction {
    /**
     * Shown when a session can be begun.
     */
    START,
    CONTINUE,
    /**
     * The row renders no tap target.
     */
    NONE,
}
