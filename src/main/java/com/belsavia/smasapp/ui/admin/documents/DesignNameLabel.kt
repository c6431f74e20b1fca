/*
 * Composable with no parameters that renders the fixed Design Name text.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val DesignNameLabel: @Composable () -> Unit = {
    Text("Design Name")
}
