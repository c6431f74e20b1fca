/*
 * Clears the selected class and its regeneration error together, so the next selection starts
 * without a stale error.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.StudentClassSummary

internal class AdminManageClassesSection15_3_1_1(
    private val regenerateClass: MutableState<StudentClassSummary?>,
    private val regenerateError: MutableState<String?>
) : () -> Unit {

    override fun invoke() {
        regenerateClass.value = null
                            regenerateError.value = null
    }
}
