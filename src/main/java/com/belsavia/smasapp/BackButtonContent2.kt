package com.belsavia.smasapp

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import icons.backArrowIcon

/**
 * Slot content for a back button, showing only the back arrow icon.
 */
class BackButtonContent2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The content description gives screen readers a label for the icon.
        Icon(imageVector = backArrowIcon(), contentDescription = "Back",)
    }
}
