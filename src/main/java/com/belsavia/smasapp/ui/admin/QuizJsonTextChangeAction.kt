/*
 * Returns a text-change callback that stores the edited JSON and clears any earlier error.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private fun QuizJsonTextChangeAction(
    jsonText: MutableState<String>,
    error: MutableState<String?>
) = { it: String ->
    jsonText.value = it
    error.value = null
}
