package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ClearGradebookAddRequestAction(
    private val gradebookAddRequest: MutableState<AssessmentCategory?>
) : () -> Unit {
    override fun invoke() {
        gradebookAddRequest.value = null
    }
}
