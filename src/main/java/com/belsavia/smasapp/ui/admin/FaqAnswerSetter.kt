/*
 * Returns a setter that writes each received string into the given answer state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private fun FaqAnswerSetter(faqAnswer: MutableState<String?>): (String) -> Unit = {
    faqAnswer.value = it
}
