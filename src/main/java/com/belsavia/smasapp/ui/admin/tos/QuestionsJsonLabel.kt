/*
 * Renders the fixed label text "Questions JSON" as a composable with no parameters.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private object QuestionsJsonLabel {
    @Composable
    operator fun invoke() {
        Text("Questions JSON")
    }
}
