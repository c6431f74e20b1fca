package com.belsavia.smasapp

import kotlin.jvm.internal.Lambda

class DismissEditDialogAction(
    private val isEditing: R.Z_2,
    private val showEditDialog: R.Z_2
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Keep the dialog open while an edit is still in progress
        if (!StudentScreens.isEditing(isEditing)) {
            showEditDialog.value = false
        }
    }
}
