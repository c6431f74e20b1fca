/*
 * Renders the class stream's post prompt as one full-width, tappable card that shows only the
 * placeholder text in the palette's colors.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The composer card at the top of a class page's stream: a tap opens the post editor for the
 * class. Written from its caller (ClassDetailPager), with its parameters; the photo shortcut
 * (onOpenEditorWithMedia) and the avatar are not drawn.
 */
@Composable
internal fun ClassPostComposer(
    visuals: AppPalette,
    currentStudentUsername: String,
    currentStudentFullName: String,
    currentStudentAvatarUrl: String,
    onOpenEditor: () -> Unit,
    onOpenEditorWithMedia: () -> Unit,
    placeholder: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain and clickable comes last, so a tap anywhere
    // on the card calls onOpenEditor.
    Card(
        modifier = modifier.fillMaxWidth().clickable(onClick = onOpenEditor),
        colors = CardDefaults.cardColors(containerColor = visuals.panelSurface),
    ) {
        // A fresh Modifier is used so the caller's modifier affects only the card; the text gets
        // 16dp of inner padding.
        Text(placeholder, color = visuals.secondaryText, modifier = Modifier.padding(16.dp))
    }
}
