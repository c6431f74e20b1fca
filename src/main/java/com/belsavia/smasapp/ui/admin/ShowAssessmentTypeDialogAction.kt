/*
 * Zero-argument action that only sets the shared showAssessmentTypeDialog state to true and never
 * sets it back to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ShowAssessmentTypeDialogAction(
    private val showAssessmentTypeDialog: MutableState<Boolean>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        showAssessmentTypeDialog.value = true
    }
}
