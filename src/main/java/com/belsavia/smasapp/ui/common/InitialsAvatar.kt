/*
 * Draws a centred avatar. When a model string is given, it shows that image clipped to a circle
 * and cropped to fill. Otherwise it shows bold initials taken from the display name in the given
 * colour.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import coil.compose.AsyncImage

// Shows the avatar image when a model is available, otherwise up to two initials
// of the display name ("U" when there are none).
@Composable
internal fun InitialsAvatar(
    resolvedModel: String?,
    displayName: String,
    contentColor: Color,
) {
    Box(
        contentAlignment = Alignment.Center,
    ) {
        if (resolvedModel != null) {
            AsyncImage(
                model = resolvedModel,
                contentDescription = displayName,
                modifier = Modifier.fillMaxSize().clip(CircleShape),
                contentScale = ContentScale.Crop,
            )
        } else {
            // Example: "  ada   lovelace king " splits on whitespace runs into three words, keeps
            // the first two and gives "AL"; a blank name leaves no letters and falls back to "U".
            val initials = displayName.trim()
                .split(Regex("\\s+"))
                .filter { it.isNotBlank() }
                .take(2)
                .mapNotNull { part -> part.firstOrNull() }
                .joinToString("")
                .uppercase()
                .ifBlank { "U" }
            Text(
                initials,
                color = contentColor,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}
