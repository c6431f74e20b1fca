/*
 * Closes point-scale editing by setting editingScale to false, then forwards the same rows
 * unchanged to onSavePointScale.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class SavePointScaleCallback(
    private val onSavePointScale: (List<Unit?>) -> Unit,
    private val editingScale: MutableState<Boolean?>
) : (List<Unit?>) -> Unit {
    override fun invoke(rows: List<Unit?>) {
        editingScale.value = false
        onSavePointScale.invoke(rows)
    }
}
