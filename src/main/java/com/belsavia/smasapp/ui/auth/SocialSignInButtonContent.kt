/*
 * Lays out the inside of a social sign-in button as one row: a 28dp circle in the provider's
 * colour holding an 18dp icon, then the label in the palette's text colour. The clickable button
 * around it, and its shape, come from the caller.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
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
 * Content of a social sign-in button: the provider's icon on its colour (with its short text for a
 * reader), then the label.
 */
@Composable
internal fun SocialSignInButtonContent(
    backgroundColor: Color,
    icon: ImageVector,
    palette: RegistrationEntryPalette,
    text: String,
    iconText: String,
) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is always tinted white whatever the vector's own colours, so the circle's
        // colour is what sets providers apart.
        Box(Modifier.size(28.dp).background(backgroundColor, CircleShape), contentAlignment = Alignment.Center) {
            // iconText becomes the icon's content description, which screen readers announce
            // before the label.
            Icon(icon, contentDescription = iconText, modifier = Modifier.size(18.dp), tint = Color.White)
        }
        Text(text, color = palette.text, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
    }
}
