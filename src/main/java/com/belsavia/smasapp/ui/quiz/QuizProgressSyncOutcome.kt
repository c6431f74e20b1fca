/*
 * Three results of a quiz progress sync: synced, retryable failure or terminal failure.
 */
package com.belsavia.smasapp.ui.quiz

internal enum class QuizProgressSyncOutcome {
    SYNCED,
    RETRYABLE_FAILURE,
    TERMINAL_FAILURE
}
