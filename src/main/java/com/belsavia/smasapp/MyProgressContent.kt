/*
 * Shows a timeline icon whose accessibility label is "My Progress", as a composable lambda for an
 * icon slot.
 */
package com.belsavia.smasapp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Timeline
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

val MyProgressContent: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Timeline,
        contentDescription = "My Progress"
    )
}
