/*
 * Provides a fixed composable label reading "Course Code" for a text field.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val CourseCodeTextFieldContent: @Composable () -> Unit = { Text(text = "Course Code") }
