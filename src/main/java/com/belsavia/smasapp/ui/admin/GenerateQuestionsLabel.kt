/*
 * Shows the plain "Generate Questions" button label.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun GenerateQuestionsLabel() {
    Text("Generate Questions")
}
