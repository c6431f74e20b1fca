/*
 * Callback that moves the held index to i + 1, capped at the last index of r.responses.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableIntState
import app.dto.ToolFormResultsResponse

private class NextIndexAction(
    private val i: Int,
    private val r: ToolFormResultsResponse,
    private val index: MutableIntState
) : () -> Unit {
    override fun invoke() {
        // With 3 responses and i = 2 the index stays 2; with no responses lastIndex is -1, so the
        // index becomes -1.
        index.intValue = (i + 1).coerceAtMost(r.responses.lastIndex)
    }

}
