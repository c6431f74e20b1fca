/*
 * Writes each incoming reset code to shared state with leading and trailing whitespace removed.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.runtime.MutableState

internal class ResetCodeTrimmer(
    private val resetCode: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(code: String) {
        resetCode.value = code.trim()
    }
}
