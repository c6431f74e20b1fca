/*
 * Wraps an assessment category's label in a composable slot for use as a title.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

fun CategoryTitle(
    category: AssessmentCategory,
): @Composable () -> Unit = {
    Text(category.label)
}
