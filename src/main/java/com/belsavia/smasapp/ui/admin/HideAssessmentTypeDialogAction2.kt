/*
 * Click handler that closes the assessment type dialog by setting its shared flag to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class HideAssessmentTypeDialogAction2(private val showAssessmentTypeDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke(): Unit = Unit.also { showAssessmentTypeDialog.value = false }
}
