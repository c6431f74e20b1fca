/*
 * Placeholder text shown in an empty subject-name field, in the theme's small body style.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val EnterSubjectPlaceholder: @Composable () -> Unit = {
    Text("Enter subject name", style = MaterialTheme.typography.bodySmall)
}
