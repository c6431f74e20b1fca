/*
 * Icon-only content for an add-assessment button, showing the standard Add icon with its
 * accessibility description.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer

val AddAssessmentButtonContent: @Composable () -> Unit = {
    Icon(Icons.Default.Add, "Add assessment")
}
