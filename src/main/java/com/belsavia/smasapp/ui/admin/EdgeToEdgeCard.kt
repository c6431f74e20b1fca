/*
 * Passes all four arguments unchanged to EdgeToEdgeContainer, adding no layout or state of its
 * own.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun EdgeToEdgeCard(
    edgeToEdge: Boolean,
    modifier: Modifier,
    cornerRadius: Float,
    content: @Composable () -> Unit,
) {
    EdgeToEdgeContainer(edgeToEdge = edgeToEdge, modifier = modifier, cornerRadius = cornerRadius, content = content)
}
