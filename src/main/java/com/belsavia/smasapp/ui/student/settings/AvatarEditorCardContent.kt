/*
 * Builds the profile photo card: a circular avatar preview, the display name and optional handle,
 * a label saying whether a custom photo is set, an optional status line, and pick and remove
 * buttons. Every value and callback is read from one AvatarEditorState. Its pickPhoto and
 * requestRemove lambdas are handed straight to the buttons. Its isBusy flag disables both buttons
 * while it is true.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.settings.AvatarEditorState
import com.belsavia.smasapp.ui.student.theme.StudentTokens
import com.belsavia.smasapp.ui.student.theme.ThemeColors

@Composable
private fun ColumnScope.AvatarEditorCardContent(
    tokens: StudentTokens,
    colors: ThemeColors,
    displayName: String,
    username: String,
    editor: AvatarEditorState,
) {
    androidx.compose.foundation.layout.Column(
        modifier = Modifier.fillMaxWidth().padding(tokens.spacing.outer),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The outer 152dp circle is painted in the surface colour. Its 6dp padding leaves a 140dp
        // inner area (152 − 2 × 6), so a surface-coloured ring shows around the photo.
        Box(
            modifier =
                Modifier.size(152.dp)
                    .background(colors.surface, CircleShape)
                    .padding(6.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Modifier order matters here. clip comes before background, so the rectangle
            // background is cut to a circle; with the order swapped, square corners would show.
            // PhotoTapHandler(editor) is passed as the onGloballyPositioned callback for this box.
            Box(
                modifier =
                    Modifier.fillMaxSize()
                        .onGloballyPositioned(PhotoTapHandler(editor))
                        .clip(CircleShape)
                        .background(colors.avatarBackground, RectangleShape),
                contentAlignment = Alignment.Center,
            ) { AvatarPreview(editor, Modifier.fillMaxSize()) }
        }
        Spacer(Modifier.height(tokens.spacing.medium))
        Text(displayName, style = tokens.type.title, color = colors.onSurface)
        // The handle line is skipped for empty or whitespace-only usernames, so a bare "@" never
        // appears.
        if (username.isNotBlank()) {
            Text("@$username", style = tokens.type.subtitle, color = colors.muted)
        }
        Spacer(Modifier.height(tokens.spacing.extraSmall))
        // hasAvatarUrl picks the label: true gives "Custom photo" and false gives "Default
        // avatar". The same flag also gates the remove button below.
        Text(
            if (editor.hasAvatarUrl) "Custom photo" else "Default avatar",
            style = tokens.type.caption,
            color = colors.secondaryText,
        )
        // status is read once into a local so the null check can narrow it to String for Text.
        // statusIsError then picks the error or success colour.
        val status = editor.status
        if (status != null) {
            Spacer(Modifier.height(tokens.spacing.small))
            Text(
                status,
                style = tokens.type.subtitle,
                color = if (editor.statusIsError) colors.error else colors.success,
            )
        }
        Spacer(Modifier.height(tokens.spacing.medium))
        // Picking is disabled whenever the editor reports isBusy, so a second pick cannot start
        // while it is busy.
        Button(
            onClick = editor.pickPhoto,
            modifier = Modifier.fillMaxWidth().padding(horizontal = tokens.spacing.horizontal),
            enabled = !editor.isBusy,
            shape = tokens.shapes.button,
            colors =
                ButtonDefaults.buttonColors(
                    containerColor = colors.primary,
                    contentColor = colors.onPrimary,
                ),
        ) { ChangePhotoButtonContent(editor, colors, tokens) }
        Spacer(Modifier.height(tokens.spacing.buttonGap))

        // Removing needs an idle editor and an existing custom photo. For example, with isBusy
        // false but hasAvatarUrl false, the button stays disabled. The same flag picks the border:
        // half-alpha error colour when enabled, outline colour otherwise.
        val canRemove = !editor.isBusy && editor.hasAvatarUrl
        OutlinedButton(
            onClick = editor.requestRemove,
            modifier = Modifier.fillMaxWidth().padding(horizontal = tokens.spacing.horizontal),
            enabled = canRemove,
            shape = tokens.shapes.button,
            colors = ButtonDefaults.outlinedButtonColors(contentColor = colors.error),
            border = BorderStroke(1.dp, if (canRemove) colors.error.copy(alpha = 0.5f) else colors.outline),
        ) { RemovePhotoButtonContent(editor, colors, tokens) }
    }
}
