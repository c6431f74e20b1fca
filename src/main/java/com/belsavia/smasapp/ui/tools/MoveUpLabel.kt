package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import icons.ArrowUpIcon

internal object MoveUpLabel {
    @Composable
    operator fun invoke() {
        // The text is the icon's accessibility description.
        Icon(ArrowUpIcon, "Move up")
    }
}
