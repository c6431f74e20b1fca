/*
 * Gives Boolean-keyed animated content a crossfade: incoming content fades in from alpha 0 while
 * outgoing fades to 0 at the same time, identical for either change since the scope is unused.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

internal object MessagesSectionContentTransform : (AnimatedContentTransitionScope<Boolean>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<Boolean>): ContentTransform =
        fadeIn(initialAlpha = 0f) togetherWith fadeOut(targetAlpha = 0f)
}
