/*
 * Draws one onboarding tour step inside a BoxWithConstraints: a full-size canvas built from the
 * target rectangle, an emoji hand bouncing next to that target, and a card whose body comes from
 * OnboardingTourCardContent. The caller passes the target rectangle in pixels, the density, the
 * step data and the skip and next callbacks. Content must run as an extension on the box scope
 * because it reads maxHeight and uses align. The rectangle decides whether the card sits at the
 * top or the bottom and where the hand points. The hand is left out when there is no rectangle or
 * the step is centered.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class OnboardingTourBoxContent(
  private val density: Density,
  private val correctedTargetRect: Rect?,
  private val step: TourStep,
  private val stepIndex: Int,
  private val onSkip: () -> Unit,
  private val onNext: () -> Unit,
  private val isLastStep: Boolean,
) {
  @Composable
  fun BoxWithConstraintsScope.Content() {
    val maxHeightPx = with(density) { maxHeight.toPx() }
    // When the target sits in the lower third, the card moves to the top so it doesn't cover it.
    val isTopTarget = correctedTargetRect != null && correctedTargetRect.top > maxHeightPx * 0.66f
    // With a 900px box the cut-off is 594px, so a target whose top is 600px gives TopCenter, while
    // a top of 500px or a null rectangle keeps BottomCenter.
    val alignment = if (isTopTarget) Alignment.TopCenter else Alignment.BottomCenter
    // Keyed on the rectangle and the density, so the draw lambda is rebuilt only when either of
    // them changes.
    val drawDraw = remember(correctedTargetRect, density) { OnboardingTourDraw(correctedTargetRect, density) }

    // Emitted before the hand and the card, so it lies beneath both in the box.
    Canvas(modifier = Modifier.fillMaxSize(), onDraw = drawDraw)

    val handOffsetTransition = rememberInfiniteTransition(label = "tourHandBounce")
    // The value runs from 0 to 14 over 550 ms, then back again, forever, and is used as a dp
    // distance below.
    val handBounce by handOffsetTransition.animateFloat(
      initialValue = 0f,
      targetValue = 14f,
      animationSpec = infiniteRepeatable(
        animationSpec = tween(durationMillis = 550, easing = FastOutSlowInEasing),
        repeatMode = RepeatMode.Reverse,
      ),
      label = "tourHandBounceOffset",
    )

    // The hand is shown only for Above and other non-centered placements, and only when a target
    // rectangle exists.
    if (correctedTargetRect != null && step.placement != TourTooltipPlacement.Centered) {
      val handSize = 40.dp
      val handOffset = 4.dp
      val handHorizontalOffset = 20.dp
      val handEmoji = if (step.placement == TourTooltipPlacement.Above) "👇" else "👆"
      val targetCenterXDp = with(density) { correctedTargetRect.center.x.toDp() }
      // The hand's left edge starts 20dp left of the target's horizontal center.
      val handXOffset = targetCenterXDp - handHorizontalOffset
      val handYBase = if (step.placement == TourTooltipPlacement.Above) {
        // The hand's top sits 44dp (its 40dp size plus a 4dp gap) above the target. For example,
        // at density 2 with a target top of 400px this gives 400 − 88 = 312px, which is 156dp.
        with(density) { (correctedTargetRect.top - (handSize + handOffset).toPx()).toDp() }
      } else {
        // The hand's top sits 4dp below the target's bottom edge.
        with(density) { (correctedTargetRect.bottom + handOffset.toPx()).toDp() }
      }
      // The bounce always pushes the hand away from the target: up when the hand is above it, down
      // when it is below. A bounce of 0 is its closest point.
      val handYOffset = handYBase + when (step.placement) {
        TourTooltipPlacement.Above -> -handBounce.dp
        else -> handBounce.dp
      }
      Text(
        text = handEmoji,
        modifier = Modifier.offset(x = handXOffset, y = handYOffset),
        fontSize = 32.sp,
      )
    }

    val cardShape = RoundedCornerShape(20.dp)
    // safeDrawingPadding comes first, so system insets are added before the fixed padding. The
    // 48dp gap always falls on the screen edge the card is aligned to, and the other sides get
    // 20dp.
    Card(
      modifier = Modifier
        .align(alignment)
        .safeDrawingPadding()
        .padding(
          start = 20.dp,
          end = 20.dp,
          top = if (isTopTarget) 48.dp else 20.dp,
          bottom = if (isTopTarget) 20.dp else 48.dp,
        )
        .fillMaxWidth(),
      shape = cardShape,
      colors = CardDefaults.cardColors(containerColor = adminPanelSurface()),
    ) {
      // Passes the same step, index, callbacks and last-step flag through unchanged.
      OnboardingTourCardContent(
        step = step,
        stepIndex = stepIndex,
        onSkip = onSkip,
        onNext = onNext,
        isLastStep = isLastStep,
      )
    }
  }
}
