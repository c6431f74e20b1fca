/*
 * Clears the pending first-assessment state by setting it back to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ClearPendingTosAction(private val pendingTosFirstAssessment: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        pendingTosFirstAssessment.value = null
    }
}
