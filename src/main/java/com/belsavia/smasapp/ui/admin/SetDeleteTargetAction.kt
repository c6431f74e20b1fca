/*
 * Marks one quiz result as the pending deletion target by storing it in the shared deleteFor
 * state.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminStudentQuizResultItem
import androidx.compose.runtime.MutableState

class SetDeleteTargetAction(
    private val result: AdminStudentQuizResultItem,
    private val deleteFor: MutableState<AdminStudentQuizResultItem?>
) : () -> Unit {
    override fun invoke() {
        deleteFor.value = result
    }
}
