/*
 * Same fixed Design Name text as DesignNameLabel, kept as a separate composable.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val DesignNameTitle: @Composable () -> Unit = {
    Text("Design Name")
}
