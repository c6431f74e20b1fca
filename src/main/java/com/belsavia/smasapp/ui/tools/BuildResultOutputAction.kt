/*
 * Callback that appends a blank result output with two decimals and idTouched false, whose id is
 * made unique against every existing input id and output id.
 */
package com.belsavia.smasapp.ui.tools

class BuildResultOutputAction(
    private val outputs: MutableList<ToolDraft>,
    private val inputs: MutableList<ToolInputField>
) : () -> Unit {
    override fun invoke() {
        val taken = (inputs.map(ToolInputField::id) + outputs.map(ToolDraft::id)).toSet()
        outputs.add(
            ToolDraft(
                id = ToolUtils.makeUniqueId("result", "x", taken),
                label = "", formula = "", unit = "", decimals = 2, idTouched = false
            )
        )
    }
}
