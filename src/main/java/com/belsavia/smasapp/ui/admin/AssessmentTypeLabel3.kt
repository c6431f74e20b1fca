/*
 * Composable slot content that shows the fixed label "Assessment Type".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

val AssessmentTypeLabel3: @Composable () -> Unit = {
    Text("Assessment Type")
}
