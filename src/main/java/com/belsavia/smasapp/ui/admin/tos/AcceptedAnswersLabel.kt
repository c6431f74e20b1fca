/*
 * Shows the fixed label placed above the accepted-answers input, which takes one answer per line.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object AcceptedAnswersLabel {
    @Composable
    operator fun invoke() {
        Text("Accepted answers (one per line)")
    }
}
