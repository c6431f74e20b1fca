/*
 * Callable action that marks one import correction row as the row being edited by storing it in
 * the shared editing state.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

private class SelectRowAction(
    private val row: app.dto.TosImportCorrection,
    private val editing: MutableState<app.dto.TosImportCorrection?>,
) : () -> Unit {
    override fun invoke() {
        editing.value = row
    }
}
