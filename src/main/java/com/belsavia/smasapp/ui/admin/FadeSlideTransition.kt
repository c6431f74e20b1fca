/*
 * Builds the transform for animated content that switches between states. The new content fades in
 * from fully transparent over 150 ms while the old content fades out over 90 ms, and both run at
 * once. The scope argument is not used.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import kotlin.jvm.internal.Lambda

object FadeSlideTransition : Function1<AnimatedContentTransitionScope<Any?>, ContentTransform> {
    override fun invoke(scope: AnimatedContentTransitionScope<Any?>): ContentTransform {
        // The shorter fade-out ends before the new content becomes fully opaque.
        return fadeIn(animationSpec = tween(150), initialAlpha = 0.0f) togetherWith fadeOut(animationSpec = tween(90))
    }
}
