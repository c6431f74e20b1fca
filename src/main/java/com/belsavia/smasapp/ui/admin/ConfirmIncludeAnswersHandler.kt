/*
 * Confirm handler that passes the include-answers flag to onConfirm, read at click time rather
 * than when the handler was built.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ConfirmIncludeAnswersHandler(
    private val onConfirm: (Boolean) -> Unit,
    private val includeAnswers: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        onConfirm(includeAnswers.value)
    }
}
