/*
 * Click handler for the dashboard class-code field. It checks the trimmed input locally. If the
 * input is not blank, it starts ValidateClassCodeTask in a new coroutine and passes the code plus
 * the state holders for progress, error and info.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ValidateClassCodeClick(
    private val coroutineScope: CoroutineScope,
    private val dashboardClassCode: MutableState<String>,
    private val dashboardClassCodeError: MutableState<String?>,
    private val isDashboardClassCodeValidating: MutableState<Boolean>,
    private val dashboardClassCodeInfo: MutableState<String?>
) : () -> Unit {
    override fun invoke(): Unit {
        // Trimming means "  " counts as blank and " AB1 " is sent as AB1.
        val code = dashboardClassCode.value.trim()
        if (code.isBlank()) {
            dashboardClassCodeError.value = "Enter the class code from your educator."
        } else {
            coroutineScope.launch(
                block = { ValidateClassCodeTask(
                    code=code,
                    isDashboardClassCodeValidating=isDashboardClassCodeValidating,
                    dashboardClassCodeError=dashboardClassCodeError,
                    dashboardClassCodeInfo=dashboardClassCodeInfo,
                )() }
            )
        }
    }
}
