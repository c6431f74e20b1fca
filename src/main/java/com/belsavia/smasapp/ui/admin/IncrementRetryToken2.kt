/*
 * Callback that bumps the competency retry token by one, giving readers a new value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class IncrementRetryToken2(private val competencyRetryToken: MutableState<Int>) : () -> Unit {
    override fun invoke() {
        competencyRetryToken.value += 1
    }
}
