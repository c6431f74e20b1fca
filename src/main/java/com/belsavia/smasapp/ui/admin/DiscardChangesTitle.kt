/*
 * Renders the fixed title text for a discard-changes confirmation.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object DiscardChangesTitle {
    @Composable
    operator fun invoke() {
        Text(text = "Discard Changes?")
    }
}
