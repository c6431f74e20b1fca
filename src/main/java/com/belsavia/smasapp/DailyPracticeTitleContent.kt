/*
 * Provides a composable lambda that draws the filled quiz icon, with "Daily Practice" as its
 * content description, for a title slot.
 */
package com.belsavia.smasapp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Quiz
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val DailyPracticeTitleContent: @Composable () -> Unit = {
    Icon(Icons.Filled.Quiz, "Daily Practice")
}
