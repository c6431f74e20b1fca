/*
 * Binds a fixed label and value to their schedule visuals, so that LabeledText can be invoked
 * later as a composable.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable

private class LabelValueComposable(
    private val visuals: ScheduleVisuals,
    private val label: String,
    private val value: String
) {

    @Composable
    operator fun invoke() {

        LabeledText(
            visuals = visuals,
            label = label,
            value = value
        )
    }
}
