/*
 * Turns a tab click into a coroutine: invoking it launches TabSelectEffect in the given scope with
 * this tab's index and the shared tab, editor, code and dirty-flag state, then returns without
 * waiting.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Runs the tab load for `index` in the given scope.
class LoadCodeAction2(
    private val scope: CoroutineScope,
    private val index: Int,
    private val tab: MutableIntState,
    private val editor: WebViewBridge,
    private val code: MutableState<String>,
    private val codeDirty: MutableState<Boolean>,
) : Function0<Unit> {
    override operator fun invoke() {
        scope.launch {
            TabSelectEffect(index, tab, editor, code, codeDirty)
        }
    }
}
