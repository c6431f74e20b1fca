/*
 * Suspends the calling coroutine for the given number of milliseconds.
 */
package com.belsavia.smasapp.ui.admin

import kotlinx.coroutines.delay

private class QuizEditorDelayLambda {
    suspend operator fun invoke(delayMillis: Long) {
        delay(delayMillis)
    }
}
