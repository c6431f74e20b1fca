/*
 * Builds composable content showing one line of bold white text. The caller's padding applies only
 * horizontally, while the vertical padding is fixed at 6dp. Since wrapping is off and maxLines is
 * 1, long text is cut with an ellipsis instead of growing the height.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

fun PaddedTextContent(
    padding: Dp,
    text: String,
    fontSize: TextUnit,
): @Composable () -> Unit = {
    Text(text = text, modifier = Modifier.padding(horizontal = padding, vertical = 6.dp), color = Color.White, fontSize = fontSize, fontWeight = FontWeight.Bold, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1)
}
