/*
 * Hides the no-classes dialog, then runs the dismiss callback and the navigation to class
 * management, always in that order.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class NoClassesDialogDismissAction(
    private val onDismiss: () -> Unit,
    private val onNavigateToManageClasses: () -> Unit,
    private val showNoClassesDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showNoClassesDialog.value = false
        onDismiss()
        onNavigateToManageClasses()
    }
}
