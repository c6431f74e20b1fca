package com.belsavia.smasapp

import androidx.compose.foundation.relocation.BringIntoViewRequester

/**
 * Coroutine body that moves to the first invalid form field.
 */
internal class ScrollToInvalidFieldCoroutine(
    private val firstInvalidField: BringIntoViewRequester,
) {
    /**
     * Moves to the captured first invalid field.
     */
    suspend fun invoke() {
        firstInvalidField.bringIntoView()
    }
}
