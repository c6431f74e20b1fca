/*
 * Emits one Material Tab per title, for use as tab row content. Each tab compares its position
 * with selectedIndex, receives a TabClickHandler carrying that position, and uses a TabLabel that
 * is bold when selected.
 */
package com.belsavia.smasapp.ui.student.classes

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.ui.student.theme.StudentTokens
import com.belsavia.smasapp.ui.student.theme.ThemeColors

class TabRowContent(
    private val tabs: List<String>,
    private val selectedIndex: Int,
    private val tokens: StudentTokens,
    private val colors: ThemeColors,
    private val onSelect: (Int) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        tabs.forEachIndexed { index, title ->
            val selected = index == selectedIndex
            // The minimum height comes from the touchTarget token; accent versus muted content
            // color marks selection. With tabs [A, B, C] and selectedIndex 1, only B is selected,
            // and an out-of-range index leaves all tabs unselected.
            Tab(
                selected = selected,
                onClick = TabClickHandler(onSelect, index),
                modifier = Modifier.heightIn(min = tokens.spacing.touchTarget),
                text = TabLabel(tokens, selected, title),
                selectedContentColor = colors.accent,
                unselectedContentColor = colors.textMuted,
            )
        }
    }
}
