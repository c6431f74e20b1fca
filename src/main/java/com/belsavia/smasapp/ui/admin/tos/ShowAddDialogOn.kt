/*
 * No-argument callback that sets the shared add-dialog flag to true on every call.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ShowAddDialogOn(
    private val showAddDialog: MutableState<Boolean>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        showAddDialog.value = true
    }
}
