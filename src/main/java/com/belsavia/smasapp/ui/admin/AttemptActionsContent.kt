/*
 * Composable content that draws the attempt-actions icon with the shared action tint and an
 * accessibility description.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer

private val AttemptActionsContent: @Composable () -> Unit = {
    Icon(
        imageVector = attemptActionsIcon,
        contentDescription = "Attempt actions",
        tint = actionIconTint(),
    )
}
