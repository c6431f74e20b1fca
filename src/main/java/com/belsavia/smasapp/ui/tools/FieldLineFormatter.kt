/*
 * Function object that turns one choice option into a "label = value" line, with the value
 * formatted by toolValueText.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import app.dto.ToolChoiceOption

private object FieldLineFormatter : Function1<ToolChoiceOption, String> {
    override fun invoke(it: ToolChoiceOption): String {
        return "${it.label} = ${toolValueText(it.value)}"
    }
}
