/*
 * Draws a tab row's selection indicator as a function object that receives the tab positions the
 * tab row measured. It takes the position at selectedIndex and renders a 3 dp accent bar with the
 * pill shape, matched to that tab and inset 14 dp on each side.
 */
package com.belsavia.smasapp.ui.student.classes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.student.theme.ThemeColors
import com.belsavia.smasapp.ui.student.theme.StudentTokens

class SelectionIndicator(
    private val selectedIndex: Int,
    private val colors: ThemeColors,
    private val tokens: StudentTokens,
) : @Composable (List<TabPosition>) -> Unit {
    @Composable
    override fun invoke(tabPositions: List<TabPosition>) {
        // An index outside the positions, such as -1 or 3 with three tabs, draws nothing instead
        // of throwing.
        if (selectedIndex in tabPositions.indices) {
            val tabPos = tabPositions[selectedIndex]
            Box(
                modifier =
                    with(TabRowDefaults) {
                        // tabIndicatorOffset is an extension declared in TabRowDefaults, so it
                        // needs that receiver; it places the box at the selected tab's left edge
                        // with that tab's width.
                        Modifier.tabIndicatorOffset(tabPos)
                    }
                        .height(3.dp)
                        .padding(horizontal = 14.dp)
                        .background(
                            color = colors.accent,
                            shape = tokens.shapes.pill,
                        ),
            )
        }
    }
}
