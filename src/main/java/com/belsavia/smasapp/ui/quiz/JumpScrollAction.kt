/*
 * Click action that starts a coroutine in the given scope to run the shared scroll effect with the
 * list state and near-bottom flag.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class JumpScrollAction(
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val isNearBottom: State<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // launch returns at once, so the click handler never waits for the scroll to finish.
        coroutineScope.launch {
            scrollToBottomEffect(listState, isNearBottom)
        }
    }
}
