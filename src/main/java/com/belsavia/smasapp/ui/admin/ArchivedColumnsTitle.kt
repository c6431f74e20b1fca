/*
 * Composable that renders the fixed text "Archived Columns" as a plain title.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private object ArchivedColumnsTitle : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text("Archived Columns")
    }
}
