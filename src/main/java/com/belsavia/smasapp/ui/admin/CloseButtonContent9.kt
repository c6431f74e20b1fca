package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text

/** Content lambda that renders the close button text. */
object CloseButtonContent9 {
    /** Renders the close label inside the button. */
    @Composable
    fun invoke(scope: RowScope) {
        // The RowScope receiver is accepted to match a button content slot but is not used.
        Text(
            text = "Close",
        )
    }
}
