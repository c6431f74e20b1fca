/*
 * Builds a callback that flips the include-answers flag each time it runs.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ToggleIncludeAnswersAction(
    private val includeAnswers: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The value is read and then written, so two calls restore the original value.
        includeAnswers.value = !includeAnswers.value
    }
}
