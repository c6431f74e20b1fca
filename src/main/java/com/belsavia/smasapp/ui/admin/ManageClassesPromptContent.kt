/*
 * Wraps ManageClassesPrompt and its two callbacks as a composable lambda that can be passed to a
 * slot.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

internal fun ManageClassesPromptContent(
    onDismiss: () -> Unit,
    onGoToManageClasses: () -> Unit,
): @Composable () -> Unit = {
    ManageClassesPrompt(onDismiss, onGoToManageClasses)
}
