/*
 * Maps a response number to its position in r.responses, stores that position in index, and
 * switches tab to 2.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableIntState
import app.dto.ToolFormResultsResponse

private class TabIndexSelector(
    private val r: ToolFormResultsResponse,
    private val index: MutableIntState,
    private val tab: MutableIntState,
) : Function1<Int, Unit> {
    override fun invoke(value: Int) {
        val found = r.responses.indexOfFirst { it.number == value }
        // An unknown number falls back to 0. For numbers 3, 5 and 8, the value 5 gives 1 and the
        // value 9 gives 0.
        val i = if (found >= 0) {
            found
        } else {
            0
        }

        index.intValue = i

        tab.intValue = 2
    }
}
