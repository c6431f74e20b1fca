/*
 * Click handler that stores the given quiz as the settings quiz; it never clears that value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.QuizItem

internal class SettingsQuizSelectAction(
    private val quiz: QuizItem,
    private val settingsQuiz: MutableState<QuizItem?>,
) {
    operator fun invoke() {
        settingsQuiz.value = quiz
    }
}
