/*
 * Shows the fixed hint text asking the user to type an answer.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun TypeAnswerHint() {
    Text("Type your answer")
}
