/*
 * Callable that clears the pending replacement file by setting its state to null.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState

internal class ClearReplaceFileAction(
    private val replaceFileState: MutableState<PickedFile?>
) : Function0<Unit> {
    override fun invoke() {
        replaceFileState.value = null
    }
}
