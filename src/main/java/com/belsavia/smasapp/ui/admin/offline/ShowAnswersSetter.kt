/*
 * Callback that writes each Boolean it receives into the showAnswers state.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.runtime.MutableState

class ShowAnswersSetter(private val showAnswers: MutableState<Boolean>) : (Boolean) -> Unit by {
    showAnswers.value = it
}
