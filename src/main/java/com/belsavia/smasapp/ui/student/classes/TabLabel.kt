/*
 * Renders one tab's title in the body style, bold only when the tab is selected.
 */
package com.belsavia.smasapp.ui.student.classes

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.belsavia.smasapp.ui.student.theme.StudentTokens

class TabLabel(
    private val tokens: StudentTokens,
    private val selected: Boolean,
    private val title: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Turning off softWrap with maxLines 1 keeps a long title on one line instead of wrapping
        // it and making the tab taller.
        Text(
            text = title,
            softWrap = false,
            maxLines = 1,
            style =
                tokens.type.body.copy(
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                ),
        )
    }
}
