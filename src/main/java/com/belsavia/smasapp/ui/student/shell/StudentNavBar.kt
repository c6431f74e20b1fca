/*
 * Renders a full-width bar with one text label per ShellTab, colored by selection, and caps how
 * large the user's font scale can make the labels.
 */
package com.belsavia.smasapp.ui.student.shell

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import com.belsavia.smasapp.ui.student.theme.LocalStudentTokens

/**
 * The student shell's bottom navigation bar, styled from the student
 * theme tokens.
 */
@Composable
fun StudentNavBar(
    selected: ShellTab,
    onSelect: (ShellTab) -> Unit,
    modifier: Modifier = Modifier,
) {
    val tokens = LocalStudentTokens.current
    val colors = tokens.colors
    val fontScale = LocalDensity.current.fontScale
    // Dividing the cap by the font scale cancels any growth beyond it: with a cap of 1.3 and
    // fontScale 2.0, labelScale is 0.65, and 0.65 × 2.0 = 1.3.
    val labelScale = if (fontScale > STUDENT_NAV_LABEL_MAX_FONT_SCALE) {
        STUDENT_NAV_LABEL_MAX_FONT_SCALE / fontScale
    } else {
        1.0f
    }
    val baseStyle = tokens.typography.navLabel
    // Line height is scaled along with font size so label spacing shrinks in step.
    val labelStyle = baseStyle.copy(
        fontSize = baseStyle.fontSize * labelScale,
        lineHeight = baseStyle.lineHeight * labelScale,
    )
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = colors.navBarBackground,
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // Weight 1f splits the width evenly, and each tab gets its own TabSelectAction that
            // passes that tab to onSelect.
            ShellTab.entries.forEach { tab ->
                Text(
                    text = tab.label,
                    style = labelStyle,
                    color = if (tab == selected) colors.navSelected else colors.navUnselected,
                    modifier = Modifier
                        .weight(1f)
                        .clickable(onClick = TabSelectAction(onSelect, tab)),
                )
            }
        }
    }
}
