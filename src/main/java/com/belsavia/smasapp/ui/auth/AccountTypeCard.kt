/*
 * Draws one selectable account type as a card with an icon beside its title and description, and
 * calls the caller's onClick when tapped.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One account type on the registration entry screen: its icon, title and description; a tap
 * chooses it.
 */
@Composable
internal fun AccountTypeCard(
    title: String,
    description: String,
    icon: ImageVector,
    iconTint: Color,
    onClick: () -> Unit,
) {
    // The Surface overload with onClick makes the whole card one tap target, with its ripple and
    // click semantics.
    Surface(onClick = onClick, modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
        Row(
            modifier = Modifier.padding(14.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The content description is null, so screen readers skip the icon and the title text
            // names the choice.
            Icon(icon, contentDescription = null, modifier = Modifier.size(28.dp), tint = iconTint)
            Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                // The title is set larger and heavier than the description below it, so the two
                // lines read as heading and detail.
                Text(title, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                Text(description, fontSize = 13.sp)
            }
        }
    }
}
