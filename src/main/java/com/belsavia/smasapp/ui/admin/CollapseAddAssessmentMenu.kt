/*
 * Click handler that closes the add-assessment menu by setting its expanded state to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class CollapseAddAssessmentMenu(
    private val addAssessmentMenuExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        addAssessmentMenuExpanded.value = false
    }
}
