/*
 * Animated content for a floating button whose click action gets the coroutine scope, list state
 * and near-bottom flag. Its content colour is white under the Sunrise theme and black otherwise.
 * The arrow content reads the rotation and near-bottom state.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import com.belsavia.smasapp.Theme
import kotlinx.coroutines.CoroutineScope

class JumpToBottomAnimatedContent(
    private val accentColor: Color,
    private val theme: Theme,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val isNearBottom: State<Boolean>,
    private val jumpArrowRotation: State<Float>,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // The click action is created anew on every recomposition rather than remembered.
        FloatingActionButton(
            onClick = JumpScrollAction(coroutineScope, listState, isNearBottom),
            containerColor = accentColor,
            contentColor = if (theme == Theme.Sunrise) Color.White else Color.Black,
            content = { JumpButtonContent(jumpArrowRotation, isNearBottom) },
        )
    }
}
