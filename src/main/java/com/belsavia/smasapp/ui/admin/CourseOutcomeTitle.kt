/*
 * Composable slot that renders the fixed heading text Course outcome.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

internal val CourseOutcomeTitle: @Composable () -> Unit = {
    Text(text = "Course outcome")
}
