/*
 * Shows the placeholder text "Enter subject code" in the theme's body1 style.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
internal fun SubjectCodeHint() {
    Text("Enter subject code", style = MaterialTheme.typography.body1)
}
