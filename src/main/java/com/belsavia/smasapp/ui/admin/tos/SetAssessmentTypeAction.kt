/*
 * Callback that writes the chosen assessment type string into the shared state holder.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

private class SetAssessmentTypeAction(private val assessmentType: MutableState<String>) :
    (String) -> Unit {
    override fun invoke(type: String) {
        assessmentType.value = type
    }
}
