/*
 * Defines how animated content swaps: the new state slides in from the right while the old one
 * slides out to the left, each also fading and scaling slightly.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith

val AnimatedContentTransitionScope<*>.ContentTransitionFactory: ContentTransform
    get() {
        val easing = FastOutSlowInEasing
        // Offsets are an eighth of the width, e.g. 40 px for a 320 px width; entering runs 360 ms
        // and exiting a shorter 260 ms, and the unclipped SizeTransform keeps content visible
        // while it resizes.
        return (slideInHorizontally(tween(360, easing = easing)) { it / 8 } + fadeIn(tween(280)) + scaleIn(tween(360, easing = easing), initialScale = 0.985f))
            .togetherWith(slideOutHorizontally(tween(260, easing = easing)) { -it / 8 } + fadeOut(tween(220)) + scaleOut(tween(260, easing = easing), targetScale = 0.992f)) using SizeTransform(clip = false)
    }
