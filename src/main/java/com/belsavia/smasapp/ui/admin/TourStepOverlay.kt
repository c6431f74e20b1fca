/*
 * Draws one tour step over the whole viewport: a canvas highlight, a bouncing hand emoji and the
 * step card. The card goes to the top when the target's top edge lies below 66% of the viewport
 * height. For example, a 2000px viewport puts the cut at 1320px, so a target at 1500px sends the
 * card up. The edge the card is anchored to gets the larger 48dp padding. An infinite transition
 * swings the bounce between 0 and 14 in 550ms, reversing each time. The hand appears only for a
 * known target with a placement other than Centered.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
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
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Tour overlay: target highlight, bouncing hand pointer and the step card. */
fun TourStepOverlay(
    density: androidx.compose.ui.unit.Density,
    correctedTargetRect: androidx.compose.ui.geometry.Rect?,
    step: TourStep,
    stepIndex: Int,
    onSkip: () -> Unit,
    onNext: () -> Unit,
    isLastStep: Boolean
): @Composable BoxWithConstraintsScope.() -> Unit = {
    val viewportHeightPx = with(density) { maxHeight.toPx() }
    val isTargetInLowerPart =
        correctedTargetRect != null && correctedTargetRect.top > (viewportHeightPx * 0.66f)
    val useTopAnchor = if (isTargetInLowerPart) true else false

    // Put the card at the top when the target sits in the lower part of the screen
    val cardAlignment = if (useTopAnchor) Alignment.TopCenter else Alignment.BottomCenter

    Canvas(
        modifier = Modifier.fillMaxSize(),
        onDraw = remember(correctedTargetRect, density) {
            // The drawer is rebuilt only when the target rect or density changes, so other
            // recompositions reuse it.
            TourHighlightDrawer(correctedTargetRect, density)
        }
    )

    val handBounce = rememberInfiniteTransition(label = "tourHandBounce")
    val bounceOffset by handBounce.animateFloat(
        initialValue = 0f,
        targetValue = 14f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 550, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "tourHandBounceOffset"
    )

    // Only show the hand if the target is known and the step is not Centered
    if (correctedTargetRect != null && step.placement != TooltipPosition.Centered) {
        // Local copy of the smart-cast rect. r holds the placement and br whether it is Above.
        val targetRect = correctedTargetRect
        val r = step.placement
        val br = r == TooltipPosition.Above

        // Hand Y position just above or just below the target
        val handY = if (br) {
            // For Above, the glyph's top sits 44dp above the target's top. With density 2 and a
            // top at 300px, that is 300 − 88 = 212px, or 106dp. The bounce sign is flipped, so the
            // hand rises up to 14dp from there and falls back.
            with(density) { (targetRect.top - 44.dp.toPx()).toDp() }
        } else {
            // Any placement other than Above starts the glyph 4dp under the target's bottom edge,
            // and the bounce moves it downward by up to 14dp.
            with(density) { (4.dp.toPx() + targetRect.bottom).toDp() }
        }

        // Hand at the horizontal center of the target, bouncing towards it
        Text(
            modifier = Modifier.offset(
                x = with(density) { targetRect.center.x.toDp() } - 20.dp,
                y = (bounceOffset * (if (step.placement == TooltipPosition.Above) -1f else 1f)).dp + handY
            ),
            text = if (step.placement == TooltipPosition.Above) {
                "👇"
            } else {
                "👆"
            },
            fontSize = 32.sp
        )
    }

    Card(
        modifier = with(this) { Modifier.align(cardAlignment) }
            .systemBarsPadding()
            .padding(
                start = 20.dp,
                top = if (useTopAnchor) 48.dp else 20.dp,
                end = 20.dp,
                bottom = if (useTopAnchor) 20.dp else 48.dp
            )
            .fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = AdminColors.tourCardBackgroundColor())
    ) {
        // TourStepCardContent returns a column-scoped lambda, which is invoked right here with the
        // card's scope, the current composer and zero changed flags.
        TourStepCardContent(step, stepIndex, onSkip, onNext, isLastStep)(this, currentComposer, 0)
    }
}
