/*
 * Renders the fixed label Answer as composable text when invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private object AnswerButton {
    @Composable
    operator fun invoke() {
        Text("Answer")
    }
}
