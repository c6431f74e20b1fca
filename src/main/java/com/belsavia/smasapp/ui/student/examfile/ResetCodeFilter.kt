/*
 * Keeps only the digits from the input, up to six of them, then clears the message; for example,
 * "12a3 4567" becomes "123456".
 */
package com.belsavia.smasapp.ui.student.examfile

import androidx.compose.runtime.MutableState

class ResetCodeFilter(
    private val code: MutableState<String>,
    private val message: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(input: String) {
        code.value = input.filter { it.isDigit() }.take(6); message.value = null
    }
}
