/*
 * Invoking it sets selected to the id of the question after position in answerable. This requires
 * position + 1 to be a valid index of that list.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState
import app.dto.ToolFormQuestion

class SelectNextAction(
    private val answerable: List<ToolFormQuestion>,
    private val position: Int,
    private val selected: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        this.selected.value = this.answerable.get(this.position + 1).id
    }
}
