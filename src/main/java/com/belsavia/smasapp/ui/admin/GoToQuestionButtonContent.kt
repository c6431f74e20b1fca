/*
 * Button label content, scoped to RowScope, that names the question to jump to.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class GoToQuestionButtonContent(val index: Int) {
    @Composable
    operator fun RowScope.invoke() {
        // The stored index is zero-based, so index 0 renders as "Go to Q1".
        Text("Go to Q${index + 1}", style = MaterialTheme.typography.labelMedium)
    }
}
