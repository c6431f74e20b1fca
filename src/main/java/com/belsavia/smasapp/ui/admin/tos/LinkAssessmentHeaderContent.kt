/*
 * A composable object that renders the fixed "Link Assessment" title text when invoked.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object LinkAssessmentHeaderContent {
    @Composable
    operator fun invoke() {
        Text("Link Assessment")
    }
}
