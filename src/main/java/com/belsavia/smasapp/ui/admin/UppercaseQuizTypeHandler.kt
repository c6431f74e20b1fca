/*
 * Callback that stores the received quiz type uppercased with Locale.ROOT, so the result does not
 * depend on the device locale.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import java.util.Locale

private class UppercaseQuizTypeHandler(
    private val quizType: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        quizType.value = value.uppercase(Locale.ROOT)
    }
}
