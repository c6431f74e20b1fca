/*
 * Fixed "Hide from Students" text used as a button's RowScope content.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.HideFromStudentsButtonContent() = Text("Hide from Students")
