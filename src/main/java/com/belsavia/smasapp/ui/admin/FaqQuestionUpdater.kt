/*
 * Text change callback that writes each new value straight into the shared FAQ question state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class FaqQuestionUpdater(
    private val faqQuestion: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        faqQuestion.value = it
    }
}
