/*
 * Supplies the title text for the reports review dialog.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun ReportsTitleContent() { Text("Reports to review") }
