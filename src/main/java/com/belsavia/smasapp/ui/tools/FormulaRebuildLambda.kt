package com.belsavia.smasapp.ui.tools


class FormulaRebuildLambda(private val output: ToolDraft, private val inputs: MutableList<ToolInputField>, private val outputs: MutableList<ToolDraft>) : (String) -> Unit {
    override fun invoke(s: String) {
        // Labels are cut to 60 characters; the id below is built from the full text.
        output.label = s.take(60)
        // The id follows the label until it has been edited by hand.
        if (!output.idTouched) {
            // Every other input and output id counts as taken, so the new id stays unique across
            // the whole formula.
            output.id = ToolUtils.makeUniqueId(s, "r", (inputs.map { it.id } + outputs.filter { it !== output }.map { it.id }).toSet())
        }
    }
}
