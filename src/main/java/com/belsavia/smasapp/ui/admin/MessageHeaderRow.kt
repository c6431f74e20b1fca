/*
 * Draws a fixed "Message" header: an email icon and a bold label side by side in one padded row,
 * both tinted with the same hard-coded colour.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email

object MessageHeaderRow : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Padding is 12 dp sideways and 8 dp vertically; spacedBy puts exactly 6 dp between icon
        // and label, and CenterVertically centres the 16 dp icon against the text.
        Row(
            modifier = Modifier.padding(
                horizontal = 12.dp,
                vertical = 8.dp
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(
                6.dp
            )
        ) {
            // Decorative icon with no content description; its tint literal matches the label's,
            // so change both together.
            Icon(
                imageVector = Icons.Default.Email,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = Color(0xFF3B2A7A)
            )
            // The explicit colour and Bold weight override the matching values of the labelLarge
            // style.
            Text(
                text = "Message",
                color = Color(0xFF3B2A7A),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}
