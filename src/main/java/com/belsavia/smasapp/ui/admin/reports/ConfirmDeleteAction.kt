/*
 * A no-argument callable that puts the given saved file into the shared confirm-delete state; it
 * deletes nothing itself.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.common.SavedFile

class ConfirmDeleteAction(
    private val file: SavedFile,
    private val confirmDelete: MutableState<SavedFile?>
) : () -> Unit {
    override fun invoke() {
        confirmDelete.value = file
    }
}
