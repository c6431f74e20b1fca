/*
 * Click callback that writes the fixed type it was built with into the shared question-type state.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

private class TosAiSuggestionTypeAction(
    private val type: String,
    private val questionType: MutableState<String>
) : Function0<Unit> {
    override operator fun invoke() {
            questionType.value = type
    }
}
