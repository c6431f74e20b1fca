/*
 * Suspends while the given progress animates to 1 over 1300 ms at constant speed, starting from
 * whatever value the Animatable currently holds.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

suspend fun ProgressAnimation(progress: Animatable<Float, AnimationVector1D>) {
	progress.animateTo(1f, animationSpec = tween(1300, easing = LinearEasing))
}
