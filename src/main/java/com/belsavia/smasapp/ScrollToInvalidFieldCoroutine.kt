package com.belsavia.smasapp

import D.e_2

/**
 * Coroutine body that moves to the first invalid form field.
 */
internal class ScrollToInvalidFieldCoroutine(
    private val firstInvalidField: e_2,
) {
    /**
     * Moves to the captured first invalid field.
     */
    suspend fun invoke() {
        e_2.a(firstInvalidField)
    }
}
