/*
 * Renders a back icon button that calls onBack, with content from
 * LambdaRegistry.backButtonContent.
 */
package com.belsavia.smasapp

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
internal fun ToolbarWithBackContent(
    onBack: () -> Unit,
) {
    IconButton(onClick = onBack, content = LambdaRegistry.backButtonContent)
}
