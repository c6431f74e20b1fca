/*
 * Singleton composable lambda that always shows the same fixed question about deleting a class's
 * history.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private object DeleteHistoryPrompt : @Composable () -> Unit {
    @Composable
    override fun invoke() { Text("Delete this class's history?") }
}
