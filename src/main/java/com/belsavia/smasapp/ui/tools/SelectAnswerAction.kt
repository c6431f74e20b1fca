package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState
import app.dto.ToolFormQuestion

private class SelectAnswerAction(
    private val answerable: List<ToolFormQuestion>,
    private val position: Int,
    private val selected: MutableState<String?>
) : Function0<Unit> {
    override fun invoke() {
        val selected2 = selected
        // position is one-based, so position 1 selects the first answerable question.
        val id = answerable[position - 1].id
        selected2.value = id
    }
}
