/*
 * Handles edits to the class-code field by storing the text in uppercase and clearing the earlier
 * lookup info and error.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.StudentClassCodeInfo

internal class StudentDashboardClassCodeChangeListener(
    private val dashboardClassCode: MutableState<String>,
    private val dashboardClassCodeInfo: MutableState<StudentClassCodeInfo?>,
    private val dashboardClassCodeError: MutableState<String?>
) : (String) -> Unit {
    override fun invoke(value: String) {
        dashboardClassCode.value = value.uppercase()
        // Clearing both here stops a result for the old code from showing beside new text.
        dashboardClassCodeInfo.value = null
        dashboardClassCodeError.value = null
    }
}
