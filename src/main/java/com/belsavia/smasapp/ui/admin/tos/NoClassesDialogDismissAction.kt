/*
 * Builds a dismiss callback that hides the no-classes dialog, then runs onDismiss before
 * navigating to class management.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

private fun noClassesDialogDismissAction(
    onDismiss: () -> Unit,
    onNavigateToManageClasses: () -> Unit,
    showNoClassesDialog: MutableState<Boolean>
): () -> Unit = {
    showNoClassesDialog.value = false
    onDismiss()
    onNavigateToManageClasses()
}
