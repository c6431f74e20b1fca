/*
 * Writes the captured type into questionType when invoked, so repeated calls keep storing the same
 * value.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

class QuestionTypeSelectAction(
    private val type: String,
    private val questionType: MutableState<String>
) : () -> Unit {

override fun invoke() {
    questionType.value = type
}
}
