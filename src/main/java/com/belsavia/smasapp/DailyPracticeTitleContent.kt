package com.belsavia.smasapp

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Icon for the daily practice title, with "Daily Practice" as its content description.
 */
internal val DailyPracticeTitleContent: @Composable () -> Unit = {
    Icon(Y4.u0_2.a(), "Daily Practice")
}
