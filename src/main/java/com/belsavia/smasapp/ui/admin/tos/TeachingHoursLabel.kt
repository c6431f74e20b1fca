/*
 * Composable that shows the fixed label Teaching hours as text.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun TeachingHoursLabel() = Text("Teaching hours")
