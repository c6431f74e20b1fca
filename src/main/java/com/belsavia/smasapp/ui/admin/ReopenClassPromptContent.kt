package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/** Content lambda that renders the reopen-class confirmation prompt. */
object ReopenClassPromptContent {
    /** Renders the reopen-class confirmation prompt. */
    @Composable
    operator fun invoke() {
        // A semibold prompt with no actions; the confirm and cancel controls are supplied
        // separately.
        Text(
            text = "Reopen the class?",
            fontWeight = FontWeight.SemiBold,
        )
    }
}
