/*
 * Captures the avatar editor's arguments in a composable lambda, so the editor can be passed as
 * content and drawn later through avatarEditor.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

fun AvatarEditorComposable(
    displayName: String,
    avatarUrl: String,
    initialPosX: Float,
    initialPosY: Float,
    initialScale: Float,
    onDismiss: () -> Unit,
    onUpload: () -> Unit,
    onClear: () -> Unit
): @Composable () -> Unit = {
    avatarEditor(
        displayName, avatarUrl, initialPosX, initialPosY, initialScale,
        onDismiss, onUpload, onClear
    )
}
