/*
 * Wraps the back icon in a clickable IconButton, and each tap calls onBackToDashboard directly
 * with no extra checks.
 */
package com.belsavia.smasapp.ui.review

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/**
 * Helper for the navigation icon content.
 */
@Composable
internal fun ReviewTopBarContent(
    onBackToDashboard: () -> Unit,
    colors: ColorScheme
) {
    IconButton(onBackToDashboard, content = { BackIconContent(colors) })
}
