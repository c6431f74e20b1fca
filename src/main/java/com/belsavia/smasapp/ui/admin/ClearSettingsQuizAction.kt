/*
 * Callback that clears the shared settingsQuiz state by setting it to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ClearSettingsQuizAction(
    private val settingsQuiz: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        settingsQuiz.value = null
    }
}
