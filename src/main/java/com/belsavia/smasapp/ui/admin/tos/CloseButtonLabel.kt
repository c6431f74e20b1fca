/*
 * Supplies the fixed "Close" text as a button label within a RowScope.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.CloseButtonLabel() = Text("Close")
