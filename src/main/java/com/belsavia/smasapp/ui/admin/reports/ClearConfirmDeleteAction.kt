/*
 * A no-argument action that sets the shared confirmDelete state to null, clearing whichever
 * SavedFile was awaiting delete confirmation.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.common.SavedFile
import kotlin.jvm.internal.Lambda

internal class ClearConfirmDeleteAction(private val confirmDelete: MutableState<SavedFile?>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        confirmDelete.value = null
    }
}
