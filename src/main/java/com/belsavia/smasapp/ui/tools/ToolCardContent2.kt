/*
 * Adapts StudentCard to a no-argument composable slot by capturing all thirteen of its inputs, so
 * a container can draw the card without knowing its parameters.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dto.PickerStudent

internal fun ToolCardContent2(target: PickerStudent?, token: Int, drawing: Boolean, shown: PickerStudent?, left: Int, done: Int, large: Boolean, showPhotos: Boolean, reduced: Boolean, onTick: () -> Unit, onRevealed: () -> Unit, cardModifier: Modifier, showCounts: Boolean): @Composable () -> Unit {
    return {
        // The values are fixed when ToolCardContent2 is called, so drawing the card with updated
        // arguments needs a newly built lambda.
        StudentCard(
            target = target,
            token = token,
            drawing = drawing,
            shown = shown,
            left = left,
            done = done,
            large = large,
            showPhotos = showPhotos,
            reduced = reduced,
            onTick = onTick,
            onRevealed = onRevealed,
            cardModifier = cardModifier,
            showCounts = showCounts,
        )
    }
}
