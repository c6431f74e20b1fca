/*
 * Supplies the label for a row-scoped button, a single text reading "Create New Assessment".
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val createAssessmentButtonLabel: @Composable (RowScope.() -> Unit) = {
                Text("Create New Assessment")
            }
