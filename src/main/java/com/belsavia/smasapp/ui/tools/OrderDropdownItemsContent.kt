/*
 * Emits one dropdown item per entry of order, showing the question's option at that index, so the
 * menu shows options in that sequence. Each item's click goes to OptionClickAction with the option
 * text, answer state and menu open flag.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.dto.ToolFormQuestion

@Composable
fun ColumnScope.OrderDropdownItemsContent(order: List<Int>, q: ToolFormQuestion, onChange: (String) -> Unit, state: FormAnswerState, open: MutableState<Boolean>) {
    order.forEach { idx ->
        val s = (q.options ?: emptyList())[idx]
        DropdownMenuItem(text = { OptionTextContent(s=s) }, onClick = OptionClickAction(onChange=onChange, state=state, s=s, open=open))
    }
}
