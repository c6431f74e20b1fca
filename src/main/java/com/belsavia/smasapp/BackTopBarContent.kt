/*
 * Builds a composable lambda that shows an icon button with the back-arrow content and calls
 * onBack on each tap.
 */
package com.belsavia.smasapp

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal fun BackTopBarContent(
    onBack: () -> Unit
): @Composable () -> Unit = {
    IconButton(onClick = onBack, content = BackButtonContent)
}
