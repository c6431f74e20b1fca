/*
 * Shows one centered line of footer text in the registration palette's text color, with fixed
 * padding, 13sp medium-weight type and the string supplied by the caller.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun AuthFooterText(
    text: String,
    palette: RegistrationEntryPalette
) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
        color = palette.text,
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center
    )
}
