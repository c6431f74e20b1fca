/*
 * Composable content that draws a fixed text string as a chip label: padded, semibold, in the
 * small label style and colored by chipLabelColor.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class TextLabelContent2(
private val text: String,
) : @Composable () -> Unit {
@Composable
override fun invoke() {
    // Padding of 10 by 5 dp gives the text its own inset inside whatever container draws it.
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
        color = chipLabelColor(),
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.labelSmall,
    )
}
}
