/*
 * Wrappers that route the quiz screen's flag reads and writes through one object. Each touches
 * only the state passed in, so the object itself holds nothing.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableState

/**
 * Small state helpers the quiz screen's actions and effects call through one object: each reads or
 * writes the given state's value.
 */
object QuizScreenUtils {
    /**
     * Behaves exactly as setBooleanState.
     */
    fun setActiveState(active: Boolean, state: MutableState<Boolean>) {
        state.value = active
    }

    fun setBooleanState(value: Boolean, state: MutableState<Boolean>) {
        state.value = value
    }

    fun readBooleanState(state: MutableState<Boolean>): Boolean = state.value

    fun readIntState(state: MutableState<Int>): Int = state.value

    /**
     * These three return the flag's value unchanged; the names only tell which state the caller
     * passes in.
     */
    fun isReviewMode(isReviewMode: MutableState<Boolean>): Boolean = isReviewMode.value

    fun isSubmitted(hasTriggeredSubmission: MutableState<Boolean>): Boolean = hasTriggeredSubmission.value

    fun isWarningShown(showDialog: MutableState<Boolean>): Boolean = showDialog.value
}
