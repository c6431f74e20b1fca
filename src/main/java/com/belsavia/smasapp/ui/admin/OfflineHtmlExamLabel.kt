/*
 * Renders the fixed text "Offline HTML exam" as an unstyled label.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object OfflineHtmlExamLabel {
    @Composable
    operator fun invoke() {
        Text("Offline HTML exam")
    }
}
