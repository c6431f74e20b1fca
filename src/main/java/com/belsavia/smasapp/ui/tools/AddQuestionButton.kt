/*
 * Draws the bold "＋ Question" label as a Text inside the caller's RowScope, for use as a button's
 * content.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

internal object AddQuestionButton {
    @Composable
    operator fun RowScope.invoke() {
        Text("＋ Question", fontWeight = FontWeight.Bold)
    }
}
