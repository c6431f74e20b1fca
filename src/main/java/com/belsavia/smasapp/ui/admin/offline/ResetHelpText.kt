/*
 * Shows the reset error when one is set, otherwise a fixed hint about retakes and the
 * six-character minimum.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun ResetHelpText(
    resetError: String?,
) {
    Text(
        resetError ?: "Lets you clear a student's attempt for a retake. At least 6 characters.",
    )
}
