/*
 * Supplies a small 11sp "Clear" label as RowScope composable content, meant to sit inside a
 * button's row.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.sp

val ClearButtonText: @Composable RowScope.() -> Unit = {
    Text("Clear", fontSize = 11.sp)
}
