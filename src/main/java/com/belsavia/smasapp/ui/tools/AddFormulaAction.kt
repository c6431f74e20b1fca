/*
 * Appends a blank number-typed input field to the shared inputs list each time it is invoked.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.snapshots.SnapshotStateList

class AddFormulaAction(private val inputs: SnapshotStateList<ToolInputField>, private val outputs: SnapshotStateList<ToolDraft>) : () -> Unit {
    override fun invoke() {
        // Ids from both inputs and outputs are passed to ToolUtils.makeUniqueId as already taken.
        val taken = (inputs.map { it.id } + outputs.map { it.id }).toSet()
        inputs.add(ToolInputField(ToolUtils.makeUniqueId("x", "x", taken), "", "number", "", "", "", "", "", false))
    }
}
