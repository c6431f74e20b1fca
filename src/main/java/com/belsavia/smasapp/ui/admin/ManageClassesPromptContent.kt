package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

/**
 * Shows a prompt pointing the user to class management.
 */
internal class ManageClassesPromptContent(
    private val onDismiss: Action0,
    private val onGoToManageClasses: Action0,
) :
    Content2 {
    @Composable
    override fun invoke() {
        ManageClassesPrompt(onDismiss, onGoToManageClasses)
    }
}
