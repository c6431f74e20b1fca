/*
 * Builds a handler that resets the quiz settings state to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

@Suppress("FunctionName")
private fun ClearSettingsQuiz(settingsQuiz: MutableState<AdminQuizItem?>): () -> Unit =
    {
        settingsQuiz.value = null
    }
