/*
 * Callback that stores the chosen course outcome string into the shared state holder.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class SetCourseOutcomeAction(private val courseOutcome: MutableState<String>) :
    (String) -> Unit {
    override fun invoke(outcome: String) {
        courseOutcome.value = outcome
    }
}
