/*
 * Click handler that closes the gradebook add menu and records the assessment category the user
 * asked to add.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class AddCategoryRequestAction(
    private val category: AssessmentCategory,
    private val gradebookAddMenuOpen: MutableState<Boolean>,
    private val gradebookAddRequest: MutableState<AssessmentCategory?>
) : () -> Unit {
    override fun invoke() {
        gradebookAddMenuOpen.value = false
        gradebookAddRequest.value = category
    }
}
