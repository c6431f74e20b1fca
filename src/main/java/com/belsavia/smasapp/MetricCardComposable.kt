/*
 * Holds the inputs for one metric card and, when invoked inside composition, renders them through
 * TaskHeaderCard, passing value, label, colour, colours, click handler and modifier straight
 * through.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.belsavia.smasapp.ui.admin.AssessmentCardColors

class MetricCardComposable(
    private val value: String,
    private val label: String,
    private val valueColor: Color,
    private val colors: AssessmentCardColors,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        TaskHeaderCard(value, label, valueColor, colors, onClick, modifier)
    }
}
