/*
 * Gives the animated content transition: new content fades in while old content fades out at the
 * same time, whatever target state the scope reports.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

private object AnimatedContentTransitionSpec : (AnimatedContentTransitionScope<*>) -> ContentTransform {
    override fun invoke(transition: AnimatedContentTransitionScope<*>): ContentTransform =
        fadeIn() togetherWith fadeOut()
}
