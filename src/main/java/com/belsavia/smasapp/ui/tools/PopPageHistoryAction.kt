/*
 * Goes back one page by clearing the error and missing state, then taking the page index from the
 * last history entry and removing that entry. An empty history throws.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class PopPageHistoryAction(
    private val pageHistory: MutableList<Int>,
    private val error: MutableState<Any?>,
    private val missing: MutableState<Any?>,
    private val pageIndex: MutableIntState
    ) : () -> Unit {
    override fun invoke() {
        error.value = null
        missing.value = null
        pageIndex.intValue = pageHistory.removeAt(pageHistory.lastIndex)
    }
}
