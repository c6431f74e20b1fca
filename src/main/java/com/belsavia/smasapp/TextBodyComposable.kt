/*
 * Renders a single line of small label text in the theme's onSurfaceVariant colour and semi-bold
 * weight. It is padded 10dp horizontally and 6dp vertically.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

private class TextBodyComposable(
    private val text: String
) {

    @Composable
    operator fun invoke() {

        // Because softWrap is off, maxLines is 1 and overflow is Ellipsis, text that is too long
        // is cut at the end with an ellipsis instead of wrapping.
        Text(
            text = text,
            modifier = Modifier.padding(
                horizontal = 10.dp,
                vertical = 6.dp
            ),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = MaterialTheme.typography.labelSmall
        )
    }
}
