/*
 * Text-change callback that stores the new JSON text and clears any earlier error, so an old parse
 * message vanishes once the text is edited.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class QuizQuestionImportJsonChange(
    private val jsonText: MutableState<String>,
    private val error: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        jsonText.value = it
        error.value = null
    }
}
