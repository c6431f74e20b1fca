/*
 * Opens the add-assessment menu by setting its shared expanded flag to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ExpandAddAssessmentMenu(
    private val addAssessmentMenuExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        addAssessmentMenuExpanded.value = true
    }
}
