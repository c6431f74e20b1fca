/*
 * Shows a fixed "Choose Questions" heading as one text element.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun ChooseQuestionsTitle() {
    Text("Choose Questions")
}
