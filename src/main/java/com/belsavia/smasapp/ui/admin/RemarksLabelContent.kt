package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Content lambda that renders the remarks-column label. */
object RemarksLabelContent {
    /** Renders the remarks-column label. */
    @Composable
    operator fun invoke() {
        // A fixed, unstyled label for the remarks column.
        Text(
            text = "Remarks",
        )
    }
}
