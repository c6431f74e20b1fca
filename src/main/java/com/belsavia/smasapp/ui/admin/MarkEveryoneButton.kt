/*
 * Private RowScope composable that only renders "Mark Everyone", so it can only be called inside a
 * Row.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable private fun RowScope.MarkEveryoneButton() { Text("Mark Everyone") }
