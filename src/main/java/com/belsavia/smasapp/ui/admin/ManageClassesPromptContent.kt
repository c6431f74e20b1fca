package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

/**
 * Shows a prompt pointing the user to class management.
 */
internal fun ManageClassesPromptContent(
    onDismiss: Action0,
    onGoToManageClasses: Action0,
): @Composable () -> Unit = {
    ManageClassesPrompt(onDismiss, onGoToManageClasses)
}
