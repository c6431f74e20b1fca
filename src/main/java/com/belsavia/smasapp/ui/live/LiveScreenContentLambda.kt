/*
 * Wraps a StrokeLayer call with fixed state, visuals, follow mode and callbacks, so it can be
 * stored and composed later by invoking it.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.Composable
import com.belsavia.smasapp.LiveClassState

// Re-runs the sync controls with the arguments they were first composed with.
internal class StrokeLayerLambda(
    private val state: LiveClassState,
    private val visuals: LiveVisuals,
    private val followTeacher: Boolean,
    private val onFollowTeacherChanged: (Boolean) -> Unit,
    private val onRefresh: () -> Unit,
    private val onReturnToTeacher: () -> Unit,
    private val onPrevious: () -> Unit,
    private val onNext: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Every argument is passed straight through, so a change to followTeacher or state needs a
        // new StrokeLayerLambda instance.
        StrokeLayer(
            state = state,
            visuals = visuals,
            followTeacher = followTeacher,
            onFollowTeacherChanged = onFollowTeacherChanged,
            onRefresh = onRefresh,
            onReturnToTeacher = onReturnToTeacher,
            onPrevious = onPrevious,
            onNext = onNext,
        )
    }
}
