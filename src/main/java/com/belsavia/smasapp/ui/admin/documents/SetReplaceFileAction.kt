/*
 * A callable that stores the picked file in the shared replaceFile state, overwriting any earlier
 * file.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState

class SetReplaceFileAction(
    private val replaceFile: MutableState<PickedFile?>,
) : (PickedFile) -> Unit {
    override fun invoke(file: PickedFile) {
        replaceFile.value = file
    }
}
