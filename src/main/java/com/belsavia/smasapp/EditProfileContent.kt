/*
 * Draws a compact row with a small person icon and an "Edit profile" label, both in the same deep
 * purple. As a composable lambda value, it fits any slot that takes @Composable () -> Unit.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

val EditProfileContent: @Composable () -> Unit = {
    val modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp)
    val verticalAlignment = Alignment.CenterVertically
    val horizontalArrangement = Arrangement.spacedBy(6.dp)
    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment,
        content = {
            Icon(
                imageVector = Icons.Default.Person,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = Color(0xFF3B2A7A)
            )
            Text(
                text = "Edit profile",
                color = Color(0xFF3B2A7A),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelLarge
            )
        }
    )
}
