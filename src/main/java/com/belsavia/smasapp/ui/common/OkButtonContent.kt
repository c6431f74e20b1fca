/*
 * Supplies a fixed "OK" text label usable as a button's row content.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.OkButtonContent() { Text("OK") }
