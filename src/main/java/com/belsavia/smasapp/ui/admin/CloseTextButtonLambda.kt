package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Renders the text label for the close button. */
private object CloseTextButtonLambda {
    /** Draws the close button's text label. */
    @Composable
    operator fun invoke(buttonRow: RowScope) {
        // The RowScope is taken so the call matches a button content slot; this label does not use
        // it.
        Text(text = "Close")
    }
}
