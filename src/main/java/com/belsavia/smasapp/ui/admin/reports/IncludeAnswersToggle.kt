/*
 * Callback object that stores each Boolean it receives into includeAnswers, so readers of that
 * state recompose.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.MutableState

private class IncludeAnswersToggle(
    private val includeAnswers: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(b: Boolean) {
        includeAnswers.value = b
    }
}
