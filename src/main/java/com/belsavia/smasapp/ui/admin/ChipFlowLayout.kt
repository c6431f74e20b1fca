/*
 * Builds a single row of clickable chips that share one font size. The size is chosen so all
 * labels fit within the available width. That size is remembered per label list and maxWidth and
 * is measured from 13sp SemiBold text. Each chip is then drawn by FlowItem with that size and the
 * given padding.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

private fun ChipFlowLayout(
    chips: List<Pair<String, () -> Unit>>,
    gap: Float,
    padding: Float
): @Composable BoxWithConstraintsScope.() -> Unit = {
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    val labels = chips.map { it.first }
    val fontSize = remember(labels, maxWidth) {
        val style = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        // Single-line width of every label at the base size
        var textWidth = 0
        for (label in labels) {
            textWidth += textMeasurer.measure(label, style, maxLines = 1, softWrap = false).size.width
        }
        val totalWidth = textWidth.toFloat()
        // This is the extra width each chip adds beyond its text: padding on both sides plus 2,
        // times the chip count. For example, padding 8 with 3 chips gives 18 × 3 = 54.
        val chipChrome = (padding * 2 + 2) * labels.size
        // Gaps and chip extras are in dp, so they are converted to pixels before being subtracted
        // from maxWidth in pixels.
        val reserved = with(density) { (gap * (labels.size - 1) + chipChrome).dp.toPx() }
        // Shrink the text so all chips fit in one row, never below 10sp
        val scale = if (!(totalWidth <= 0f)) {
            ((with(density) { maxWidth.toPx() } - reserved) * 0.97f / totalWidth).coerceAtMost(1f)
        } else {
            // When there is no measurable text, the chips keep full size rather than dividing by
            // zero.
            1f
        }
        (scale * 13f).coerceAtLeast(10f).sp
    }
    Row(
        horizontalArrangement = Arrangement.spacedBy(gap.dp),
        verticalAlignment = d0.b_2.F
    ) {
        for ((label, onClick) in chips) {
            FlowItem(label, onClick, fontSize, padding)
        }
    }
}
