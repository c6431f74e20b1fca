package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Content lambda that renders the transferee-column label. */
object TransfereeLabelContent {
    /** Renders the transferee-column label. */
    @Composable
    operator fun invoke() {
        // A fixed label for the transferee column.
        Text(
            text = "Transferee",
        )
    }
}
