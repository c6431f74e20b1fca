/*
 * Shows the question number after a fixed prefix; for number 3 the text is "Question #3".
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class QuestionNumberLabel(private val number: Int) {
    @Composable
    operator fun invoke() {
        Text("Question #" + this.number)
    }

}
