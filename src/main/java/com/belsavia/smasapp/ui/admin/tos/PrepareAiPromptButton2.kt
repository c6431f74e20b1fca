/*
 * Row-scoped composable content with the label "Prepare AI Prompt" kept to one line, so a narrow
 * button cuts the text off instead of wrapping it.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

object PrepareAiPromptButton2 : @Composable (RowScope) -> Unit {
    @Composable override fun invoke(scope: RowScope) {
        Text("Prepare AI Prompt", maxLines = 1)
    }
}
