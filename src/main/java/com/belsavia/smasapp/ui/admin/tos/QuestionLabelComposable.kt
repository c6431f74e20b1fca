/*
 * Shows the fixed text Question as a read-only header.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun ReadOnlyQuestionHeader() {
    Text("Question")
}
