/*
 * Builds an alert's dismiss slot: a text button that calls onDismiss when clicked and shows
 * CloseButtonContent7 as its content.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

fun DismissAlertContent(
    onDismiss: () -> Unit,
): @Composable () -> Unit = {
    TextButton(
        onDismiss,
        content = CloseButtonContent7,
    )
}
