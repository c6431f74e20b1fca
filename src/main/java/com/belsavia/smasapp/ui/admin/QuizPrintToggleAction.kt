/*
 * Returns a callback that flips whether answers are included.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private fun QuizPrintToggleAction(includeAnswers: MutableState<Boolean>) = {
    includeAnswers.value = !includeAnswers.value
}
