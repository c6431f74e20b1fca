/*
 * Clears the shared opened-item state to null, so its readers see no document selected.
 */
package com.belsavia.smasapp.ui.admin.issued

import app.dto.IssuedDocumentItem
import androidx.compose.runtime.MutableState

class DismissOpenedAction(private val opened: MutableState<IssuedDocumentItem?>) :
    () -> Unit {
    override fun invoke() {
        opened.value = null
    }
}
