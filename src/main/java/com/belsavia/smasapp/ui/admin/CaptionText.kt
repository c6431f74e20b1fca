/*
 * Caption label: renders the text on one line in the small label style, with the colour from
 * captionTextColor() and 9 by 5 dp padding. Text too long for the width is cut with an ellipsis.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

class CaptionText(private val text: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() = Text(
        text = text,
        modifier = Modifier.padding(horizontal = 9.dp, vertical = 5.dp),
        style = MaterialTheme.typography.labelSmall,
        color = captionTextColor(),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
