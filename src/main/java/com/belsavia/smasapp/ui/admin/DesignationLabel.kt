/*
 * Composable that shows the fixed label text "Designation".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun DesignationLabel() = Text("Designation")
