/*
 * Returns a confirm callback that passes the current include-answers choice to onConfirm.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private fun QuizPrintConfirmAction(
    onConfirm: (Boolean) -> Unit,
    includeAnswers: MutableState<Boolean>
) = { onConfirm(includeAnswers.value) }
