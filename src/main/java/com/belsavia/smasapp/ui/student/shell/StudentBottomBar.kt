package com.belsavia.smasapp.ui.student.shell

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Groups2
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.InsertChart
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Quiz
import androidx.compose.material.icons.outlined.Groups2
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.InsertChart
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.Quiz
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.student.theme.LocalStudentTokens

/**
 * Bottom navigation bar with five tabs: Home / Classes / Practice / Progress / Me. Labels are visible
 * at all times, tabs are at least `minTouchTarget` tall, and the selected tab is marked by a soft
 * primary pill behind its icon plus the primary content colour. The whole bar sits above the system
 * navigation-bar inset.
 */
@Composable
fun StudentBottomBar(selected: StudentTab, onSelect: (StudentTab) -> Unit, modifier: Modifier = Modifier) {
    val tokens = LocalStudentTokens.current
    val colours = tokens.colors
    // Cap the effective label scale at STUDENT_NAV_LABEL_MAX_FONT_SCALE; scales below the cap are unmoved.
    val scaleFactor = studentNavLabelScaleFactor(LocalDensity.current.fontScale)
    // The type token is read once per composition and shared by all five labels, so every tab gets
    // the same capped size.
    val base = tokens.type.navLabel
    // Multiplying both size and line height keeps their ratio, so a larger system font scale
    // cannot leave lines taller than the text needs. With fontScale 1.5 the factor is 1.15 / 1.5 ≈
    // 0.767, so a 12sp label renders at about 13.8sp instead of 18sp.
    val labelStyle = base.copy(fontSize = base.fontSize * scaleFactor, lineHeight = base.lineHeight * scaleFactor)
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = colours.surface,
    ) {
        // Keep the whole bar (indicator + labels) above the system navigation bar.
        Column(modifier = Modifier.navigationBarsPadding()) {
            // The divider is inside the padded column, so it sits directly on top of the tabs
            // rather than at the edge of the screen.
            HorizontalDivider(thickness = 1.dp, color = colours.divider)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 64.dp)
                    .selectableGroup(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Tabs are laid out in enum declaration order, so reordering StudentTab entries
                // reorders the bar. Each tab takes an equal share of the width through weight(1f).
                StudentTab.entries.forEach { t ->
                    val isSelected = t == selected
                    // The icon tint and the label colour come from this one value, so the two
                    // always agree for a given tab.
                    val contentColour = if (isSelected) colours.primary else colours.navUnselected
                    // The selectable modifier sits before the padding, so the padding counts
                    // toward the clickable area and the tab hit target fills its whole weighted
                    // cell.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .heightIn(min = tokens.spacing.minTouchTarget)
                            .selectable(
                                selected = isSelected,
                                role = Role.Tab,
                                onClick = { onSelect(t) },
                            )
                            .padding(horizontal = 2.dp, vertical = 6.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Pill indicator: `primarySoft` behind the selected icon, the bar's own
                        // `surface` colour otherwise.
                        Box(
                            modifier = Modifier
                                .width(52.dp)
                                .height(28.dp)
                                .background(
                                    color = if (isSelected) colours.primarySoft else colours.surface,
                                    shape = tokens.shapes.pill,
                                ),
                            contentAlignment = Alignment.Center,
                        ) {
                            // The selected state is shown twice, by a filled glyph and by the
                            // primary tint. It does not rely on colour alone.
                            Icon(
                                imageVector = icon(t, isSelected),
                                contentDescription = null, // decorative; the text label names it
                                modifier = Modifier.size(22.dp),
                                tint = contentColour,
                            )
                        }
                        // Because the pill box always takes its fixed 28dp, the icon and the label
                        // stay at the same height whether a tab is selected or not. Switching tabs
                        // therefore causes no vertical shift.
                        Spacer(Modifier.height(4.dp))
                        // Label in every state, kept on a single line.
                        Text(
                            text = t.label,
                            color = contentColour,
                            style = labelStyle,
                            textAlign = TextAlign.Center,
                            softWrap = false,
                            maxLines = 1,
                            overflow = TextOverflow.Visible,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Largest effective bottom-nav label font scale. Above this, the label is scaled back down to it.
 */
internal const val STUDENT_NAV_LABEL_MAX_FONT_SCALE = 1.15f

/**
 * Factor applied to the nav label size so its effective scale never exceeds
 * [STUDENT_NAV_LABEL_MAX_FONT_SCALE].
 */
fun studentNavLabelScaleFactor(fontScale: Float): Float =
    if (fontScale > STUDENT_NAV_LABEL_MAX_FONT_SCALE) STUDENT_NAV_LABEL_MAX_FONT_SCALE / fontScale else 1f

/**
 * The when has no else branch, so adding a StudentTab entry will not compile until it is given an
 * icon pair here.
 */
private fun icon(t: StudentTab, selected: Boolean) = when (t) {
    StudentTab.HOME -> if (selected) Icons.Filled.Home else Icons.Outlined.Home
    StudentTab.CLASSES -> if (selected) Icons.Filled.Groups2 else Icons.Outlined.Groups2
    StudentTab.PRACTICE -> if (selected) Icons.Filled.Quiz else Icons.Outlined.Quiz
    StudentTab.PROGRESS -> if (selected) Icons.Filled.InsertChart else Icons.Outlined.InsertChart
    StudentTab.ME -> if (selected) Icons.Filled.Person else Icons.Outlined.Person
}
