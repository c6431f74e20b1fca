/*
 * Composable wrapper that passes symbol, label and colour positionally, and the modifier and click
 * handler by name, to SwatchButton.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
private fun SwatchButtonLambda(
    symbol: String,
    label: String,
    color: Color,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    SwatchButton(
        symbol,
        label,
        color,
        modifier = modifier,
        onClick = onClick,
    )
}
