package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Renders the icon for the close button. */
private object CloseIconButtonLambda {
    /** Draws the close button's icon. */
    @Composable
    operator fun invoke() {
        // The icon is UnlockedIcon, with "Close" as the description read by screen readers.
        Icon(imageVector = UnlockedIcon(), contentDescription = "Close")
    }
}
