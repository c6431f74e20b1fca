/*
 * Writes each received Boolean into the shared clear-documents flag, as a callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class SetClearDocumentsFlag(private val clearDocuments: MutableState<Boolean>) :
    (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        clearDocuments.value = value
    }

}
