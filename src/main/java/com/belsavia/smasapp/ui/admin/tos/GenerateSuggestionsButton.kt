/*
 * Supplies only the text label for the AI suggestions button.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun GenerateSuggestionsButton() {
    Text("Generate AI Suggestions")
}
