/*
 * Renders the student tools section as a lazy list item, with itemGap as bottom padding to space
 * it from the next item.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.belsavia.smasapp.ui.tools.ToolsSection

internal class StudentItemContent(private val itemGap: Dp) {
    @Composable
    operator fun LazyItemScope.invoke() {
            ToolsSection(
                audienceTag = "student",
                modifier = Modifier.padding(bottom = itemGap),
            )
        }
}
