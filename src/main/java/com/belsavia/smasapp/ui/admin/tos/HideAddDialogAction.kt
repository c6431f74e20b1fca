package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/**
 * Lambda class to hide the add dialog.
 */
class HideAddDialogAction(
    private val showAddDialog: MutableState<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Only hides the dialog; other dialog state is left unchanged.
        showAddDialog.value = false
    }
}
