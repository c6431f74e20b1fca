/*
 * Emits a plain Text reading "Filter Students" with default styling.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun FilterStudentsLabel() = Text("Filter Students")
