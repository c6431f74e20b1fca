/*
 * Shared composable label that shows the fixed text "Remark".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

val RemarkLabel: @Composable () -> Unit = {
    Text("Remark")
}
