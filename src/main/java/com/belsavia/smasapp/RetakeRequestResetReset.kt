/*
 * Clears the shared retake request result by setting the state back to null.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class RetakeRequestResetReset(
    private val retakeRequestResult: MutableState<String?>,
) : () -> Unit {
    override fun invoke() { retakeRequestResult.value = null }
}
