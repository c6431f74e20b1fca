package com.belsavia.smasapp.ui.tools

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import app.dto.PickerStudent
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * Animates [position] to the last index of [strip], calling [onTick] as it moves, then
 * [onRevealed]. With [reduced] the animation lasts 1 ms. Does nothing when not [drawing] or when
 * the strip is empty.
 */
suspend fun revealStrip(
  drawing: Boolean,
  strip: List<PickerStudent>,
  position: Animatable<Float, AnimationVector1D>,
  reduced: Boolean,
  onRevealed: () -> Unit,
  onTick: () -> Unit,
) {
  if (!drawing || strip.isEmpty()) return
  // Starts below every index, so the first frame always ticks once.
  val seen = Ref.IntRef().apply { element = -1 }
  position.animateTo(
    strip.lastIndex.toFloat(),
    tween(
      durationMillis = if (reduced) 1 else 1800,
      easing = CubicBezierEasing(0.15f, 0.75f, 0.25f, 1f),
    ),
  ) {
    // Rounding makes each student count as reached halfway between indices, and the last index is
    // reached exactly at the end.
    val i = value.roundToInt()
    // Frames come far more often than indices change; onTick fires once per new index, not per
    // frame.
    if (i != seen.element) {
      seen.element = i
      onTick()
    }
  }
  // Runs only after animateTo returns normally; a cancelled reveal skips it.
  onRevealed()
}
