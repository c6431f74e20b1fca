/*
 * Click handler that stores the id of the chosen question in selected. Its position is 1-based, so
 * position 1 selects answerable[0].
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState
import app.dto.ToolFormQuestion

private class SelectAnswerAction(
    private val answerable: List<ToolFormQuestion>,
    private val position: Int,
    private val selected: MutableState<String?>
) : Function0<Unit> {
    override fun invoke() {
        // Position must be between 1 and the list size, or the lookup throws.
        selected.value = answerable[position - 1].id
    }
}
