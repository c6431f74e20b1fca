package com.belsavia.smasapp.ui.student.settings

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Crop
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.StudentProfile
import com.belsavia.smasapp.ui.settings.StudentAvatarPreviewImage
import com.belsavia.smasapp.ui.settings.rememberStudentAvatarEditor
import com.belsavia.smasapp.ui.student.theme.LocalStudentTokens

// Profile photo card: avatar preview, display name and the upload and remove buttons,
// followed by a hint card about adjusting the photo.
@Composable
private fun ProfilePhotoPage(
    profile: StudentProfile,
    username: String,
    onAvatarChanged: (String, Float, Float, Float) -> Unit
) {
    val tokens = LocalStudentTokens.current
    val colors = tokens.colors
    val avatar = rememberStudentAvatarEditor(
        profile = profile,
        username = username,
        onAvatarChanged = onAvatarChanged
    )
    // The trim makes a name of only spaces count as empty, so the username is shown instead. If
    // both are empty, the title is an empty string.
    val displayName = profile.fullName.trim().ifEmpty { username }
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = tokens.shapes.card,
        colors = CardDefaults.cardColors(containerColor = colors.surface),
        border = tokens.cardBorder
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(tokens.spacing.xl),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .size(152.dp)
                    .background(colors.primarySoft, CircleShape)
                    .padding(6.dp),
                contentAlignment = Alignment.Center
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .onSizeChanged(avatar::onCropSizeChanged)
                        .clip(CircleShape)
                        .background(colors.surfaceMuted),
                    contentAlignment = Alignment.Center
                ) {
                    StudentAvatarPreviewImage(avatar, Modifier.fillMaxSize())
                }
            }

            Spacer(modifier = Modifier.height(tokens.spacing.lg))
            Text(
                text = displayName,
                style = tokens.type.sectionTitle,
                color = colors.textPrimary
            )
            // The handle line is left out for a blank username so a lone "@" never appears.
            if (username.isNotBlank()) {
                Text(
                    text = "@$username",
                    style = tokens.type.body,
                    color = colors.textSecondary
                )
            }
            Spacer(modifier = Modifier.height(tokens.spacing.xs))
            // This label and the remove button's enabled state both follow hasCustomPhoto, so they
            // change together.
            Text(
                text = if (avatar.hasCustomPhoto) "Custom photo" else "Default avatar",
                style = tokens.type.meta,
                color = colors.textMuted
            )

            // The status line shows only while a message is set. statusIsError picks the error or
            // success colour.
            avatar.status?.let { message ->
                Spacer(modifier = Modifier.height(tokens.spacing.md))
                Text(
                    text = message,
                    style = tokens.type.body,
                    color = if (avatar.statusIsError) colors.error else colors.success
                )
            }

            Spacer(modifier = Modifier.height(tokens.spacing.lg))
            // Both buttons are disabled while the editor is busy, so neither action can start
            // again before the current one ends.
            Button(
                onClick = avatar.pickPhoto,
                enabled = !avatar.isBusy,
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = tokens.spacing.minTouchTarget),
                shape = tokens.shapes.pill,
                colors = ButtonDefaults.buttonColors(
                    containerColor = colors.primary,
                    contentColor = colors.onPrimary
                )
            ) {
                PickPhotoButtonLabel(avatar, colors, tokens)
            }

            Spacer(modifier = Modifier.height(tokens.spacing.sm))
            // Remove needs an idle editor and a custom photo. The same flag picks the border
            // colour, so the border dims whenever the button does.
            val removeEnabled = !avatar.isBusy && avatar.hasCustomPhoto
            OutlinedButton(
                onClick = avatar.requestRemove,
                enabled = removeEnabled,
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = tokens.spacing.minTouchTarget),
                shape = tokens.shapes.pill,
                colors = ButtonDefaults.outlinedButtonColors(contentColor = colors.error),
                border = BorderStroke(
                    1.dp,
                    if (removeEnabled) colors.error.copy(alpha = 0.5f) else colors.border
                )
            ) {
                RemovePhotoButtonLabel(avatar, colors, tokens)
            }
        }
    }

    // Crop hint card.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = tokens.shapes.card,
        colors = CardDefaults.cardColors(containerColor = colors.surface),
        border = tokens.cardBorder
    ) {
        Row(
            modifier = Modifier.padding(tokens.spacing.lg),
            horizontalArrangement = Arrangement.spacedBy(tokens.spacing.md),
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .background(colors.violetSoft, tokens.shapes.medium),
                contentAlignment = Alignment.Center
            ) {
                // The icon has no content description because the text beside it carries the
                // meaning.
                Icon(
                    imageVector = Icons.Filled.Crop,
                    contentDescription = null,
                    tint = colors.violet,
                    modifier = Modifier.size(20.dp)
                )
            }
            // The weight gives the text the width left after the 36dp icon box and the spacing, so
            // long hint text wraps instead of pushing past the card edge.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = "Adjust before uploading",
                    style = tokens.type.body.copy(fontWeight = FontWeight.SemiBold),
                    color = colors.textPrimary
                )
                Text(
                    text = "After choosing a photo you can rotate, position and zoom it before it is saved.",
                    style = tokens.type.meta,
                    color = colors.textSecondary
                )
            }
        }
    }
}
