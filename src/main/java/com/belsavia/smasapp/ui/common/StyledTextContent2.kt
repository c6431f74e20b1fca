/*
 * Composable wrapper that passes its six arguments to StyledText unchanged and in the same order,
 * adding nothing of its own.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.avatar.StyledText

@Composable
internal fun StyledTextContent2(text: String, modifier: Modifier, style: TextStyle, color: Long, fontWeight: FontWeight, minScale: Float) {
    StyledText(text, modifier, style, color, fontWeight, minScale)
}
