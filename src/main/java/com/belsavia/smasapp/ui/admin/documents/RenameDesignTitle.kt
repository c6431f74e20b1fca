/*
 * Composable with no parameters that renders the fixed Rename design text.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val RenameDesignTitle: @Composable () -> Unit = {
    Text("Rename design")
}
