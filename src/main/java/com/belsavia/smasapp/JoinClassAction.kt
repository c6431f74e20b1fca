/*
 * Builds a click handler that enrolls in the class whose trimmed code was entered, on a coroutine
 * in the given scope. On success it shows "Joined" with the class title, closes the dialog, clears
 * the code and calls onClassJoined. Any exception stores its message, or a fallback, as the error.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun joinClassAction(
    coroutineScope: CoroutineScope,
    dashboardClassCode: MutableState<String>,
    onClassJoined: (String) -> Unit,
    isDashboardClassJoining: MutableState<Boolean>,
    dashboardClassCodeError: MutableState<String?>,
    dashboardClassCodeInfo: MutableState<String?>,
    showClassDialog: MutableState<Boolean>,
): () -> Unit = {
    val classCode = dashboardClassCode.value.trim()
    coroutineScope.launch {
        isDashboardClassJoining.value = true
        dashboardClassCodeError.value = null
        dashboardClassCodeInfo.value = null
        try {
            val joinedClassTitle = enrollInClass(classCode)
            dashboardClassCodeInfo.value = "Joined $joinedClassTitle"
            showClassDialog.value = false
            dashboardClassCode.value = ""
            onClassJoined(joinedClassTitle)
        } catch (e: Exception) {
            dashboardClassCodeError.value = e.message ?: "Unable to join class"
        } finally {
            // Runs on success and failure alike, so the joining flag is always reset.
            isDashboardClassJoining.value = false
        }
    }
}
