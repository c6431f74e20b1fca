package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer

/**
 * Holds the avatar editor arguments so they can be passed as one composable lambda; calling it
 * only forwards them to avatarEditor.
 */
class AvatarEditorComposable(
    private val displayName: String,
    private val avatarUrl: String,
    private val initialPosX: Float,
    private val initialPosY: Float,
    private val initialScale: Float,
    private val onDismiss: () -> Unit,
    private val onUpload: () -> Unit,
    private val onClear: () -> Unit
) : ((Composer, Int) -> Unit) {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        avatarEditor(
            displayName, avatarUrl, initialPosX, initialPosY, initialScale,
            onDismiss, onUpload, onClear
        )
    }
}
