/*
 * Shows the fixed hint text "Not assigned to a class".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
internal fun NotAssignedHint() = Text("Not assigned to a class")
