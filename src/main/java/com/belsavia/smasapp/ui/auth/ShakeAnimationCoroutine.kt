/*
 * Steps the Animatable through ten offsets at 42 ms each, about 420 ms in all, and ends at rest on
 * 0.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun ShakeAnimationCoroutine(
    shakeKey: Int,
    shake: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
) {
    // A key of 0 plays nothing; any other value runs the whole sequence.
    if (shakeKey == 0) return
    for (offset in listOf(-1f, 3f, -6f, 6f, -6f, 6f, -6f, 3f, -1f, 0f)) shake.animateTo(
        offset,
        tween(durationMillis = 42)
    )
}
