/*
 * Callable action that hides the import view by setting the shared showImport flag to false.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

private class DismissImportAction(
    private val showImport: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showImport.value = false
    }
}
