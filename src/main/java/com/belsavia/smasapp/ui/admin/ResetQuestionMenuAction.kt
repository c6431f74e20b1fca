/*
 * Closes the question menu and opens the add-question sheet at the slot after the menu's entry, so
 * index 2 gives 3.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ResetQuestionMenuAction(
    private val menuIndex: Int,
    private val questionMenuIndex: MutableState<Int?>,
    private val addQuestionSheetAt: MutableState<Int?>,
) : () -> Unit {
    override fun invoke() {
        questionMenuIndex.value = null
        addQuestionSheetAt.value = menuIndex + 1
    }
}
