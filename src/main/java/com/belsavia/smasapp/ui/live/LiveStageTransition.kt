/*
 * Wraps liveStageTransition() as a function object used for stage mode changes, and it does not
 * use the transition scope argument.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform

private object LiveStageTransition : (AnimatedContentTransitionScope<LiveStageMode>) -> ContentTransform {
    override fun invoke(transitionScope: AnimatedContentTransitionScope<LiveStageMode>): ContentTransform =
        liveStageTransition()
}
