/*
 * Fixed Manage Holidays text that can be called only from within a RowScope.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.ManageHolidaysLabel() = Text("Manage Holidays")
