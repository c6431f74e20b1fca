/*
 * Provides the fixed label text for an optional course-outcome field.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun CourseOutcomeLabel() = Text("Course outcome (optional)")
