/*
 * Stores edited text as the draft's formula, cut to FormulaParser2.MAX_LENGTH characters.
 */
package com.belsavia.smasapp.ui.tools

import kotlin.jvm.functions.Function1

class SetOutputTextAction(
    private val output: ToolDraft
) : Function1<String, Unit> {
    override fun invoke(text: String) { output.formula = text.take(FormulaParser2.MAX_LENGTH) }
}
