/*
 * Composable pass-through that shows the text through LinkifiedText with the given base style and
 * colours, keeping link colour separate.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

@Composable
private fun LinkedTextComposableBlock(
    text: String,
    baseColor: Color,
    style: TextStyle,
    linkColor: Color
) {
    LinkifiedText(
        value = text,
        baseColor = baseColor,
        style = style,
        linkColor = linkColor
    )
}
