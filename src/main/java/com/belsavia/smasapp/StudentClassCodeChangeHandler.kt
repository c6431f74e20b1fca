/*
 * Text-change handler for the class code field. It stores the input uppercased and clears both the
 * info and error messages, so stale feedback disappears on every edit.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class StudentClassCodeChangeHandler(
    private val studentClassCode: MutableState<String>,
    private val studentClassCodeInfo: MutableState<String?>,
    private val studentClassCodeError: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        studentClassCode.value = value.uppercase()
        studentClassCodeInfo.value = null
        studentClassCodeError.value = null
    }
}
