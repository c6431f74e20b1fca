/*
 * Renders the fixed "Open Quizzes" text as a button row's label content.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.OpenQuizzesButtonLabel() {
    Text("Open Quizzes")
}
