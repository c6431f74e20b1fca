/*
 * Row-scoped button content: invoking it inside a RowScope, such as a Button's content lambda,
 * renders the fixed text Copy Prompt.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object CopyPromptButtonContent {
    @Composable
    operator fun RowScope.invoke() {
        Text(text = "Copy Prompt")
    }
}
