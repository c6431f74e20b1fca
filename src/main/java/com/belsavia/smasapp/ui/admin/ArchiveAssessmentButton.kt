/*
 * Declares a private composable that only renders the text "Archive Assessment".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable private fun ArchiveAssessmentButton() { Text("Archive Assessment") }
