package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Icon that stands for projector mode.
 */
val ProjectorModeLabel: @Composable () -> Unit = {
    Icon(W4.n5_2.a(), "Projector mode")
}
