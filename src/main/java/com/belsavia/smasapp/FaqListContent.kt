/*
 * Renders a column of question-and-answer rows whose open or closed state lives in a caller-owned
 * set of ids, so the caller can read or reset expansion from outside. Each row derives its key,
 * checks it against that set, and gives a remembered toggle action to its clickable area. The same
 * expanded flag drives both the chevron angle animation and the answer's visibility. Rows appear
 * in list order with dividers between them.
 */
package com.belsavia.smasapp

import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.Icons
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * FAQ accordion. Tapping a row toggles its answer's visibility with an animated chevron rotation. Question text uses
 * [AppPalette.primaryTextColor], the chevron [AppPalette.secondaryTextColor] and dividers [AppPalette.dividerColor].
 */
private class FaqListContent(
    private val faqItems: List<FaqItem>,
    private val visuals: AppPalette,
    private val expandedIds: MutableState<Set<String>>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(modifier = Modifier.padding(vertical = 6.dp)) {
            faqItems.forEachIndexed { itemIndex, faq ->
                val expandId = faq.id.ifBlank { faq.question }
                val expanded = expandedIds.value.contains(expandId)
                // Animates toward 180 when expanded and back to 0 when collapsed, restarting each
                // time the flag flips; the result is a State whose value changes every frame.
                val chevronAngle = animateFloatAsState(
                    targetValue = if (expanded) 180f else 0f,
                    label = "faqChevron"
                )
                // Keyed on both expanded and expandId, so a new ExpandToggleAction is built
                // whenever the row's state changes and always holds the current flag along with
                // the shared expandedIds state.
                val onToggle = remember(expanded, expandId) { ExpandToggleAction(expanded, expandId, expandedIds) }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onToggle)
                        .padding(horizontal = 16.dp, vertical = 14.dp)
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = faq.question,
                            color = visuals.primaryTextColor,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.bodyLarge,
                            modifier = Modifier.weight(1f)
                        )
                        // Receives the animated State object rather than its current float, so one
                        // remembered layer instance serves every animation frame instead of being
                        // rebuilt as the angle changes.
                        val chevronLayer = remember(chevronAngle) { ChevronGraphicsLayer(chevronAngle) }
                        Icon(
                            imageVector = Icons.Filled.KeyboardArrowDown,
                            contentDescription = if (expanded) "Collapse" else "Expand",
                            modifier = Modifier.size(20.dp).graphicsLayer(chevronLayer),
                            tint = visuals.secondaryTextColor
                        )
                    }
                    // The answer is composed only while the row is expanded, and
                    // AnimatedVisibility's default transitions animate it in and out.
                    AnimatedVisibility(visible = expanded) {
                        Text(
                            text = faq.answer,
                            color = visuals.secondaryTextColor,
                            modifier = Modifier.padding(horizontal = 16.dp)
                        )
                    }
                }
                // Draws a divider only between consecutive rows, never after the last one; an
                // empty list draws no rows and no dividers.
                if (itemIndex != faqItems.lastIndex) {
                    HorizontalDivider(color = visuals.dividerColor)
                }
            }
        }
    }
}
