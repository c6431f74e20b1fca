/*
 * Supplies a fixed "Cancel" text label as row-scoped button content, written as a single
 * expression.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.CancelButtonContent4() = Text("Cancel")
