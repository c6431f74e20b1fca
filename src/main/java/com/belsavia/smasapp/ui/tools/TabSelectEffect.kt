/*
 * Switches the editor to tab index, first running pickIndexFile when leaving tab 0.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class TabSelectEffect(
    private val index: Int,
    private val tab: MutableIntState,
    private val editor: WebViewBridge,
    private val code: MutableState<String>,
    private val codeDirty: MutableState<Boolean>,
) {
    suspend fun invoke() {
        // This runs before the index changes, so the check sees the tab being left, and the switch
        // waits for the call to finish.
        if (tab.intValue == 0) pickIndexFile(editor, code, codeDirty)
        tab.intValue = index
    }
}
