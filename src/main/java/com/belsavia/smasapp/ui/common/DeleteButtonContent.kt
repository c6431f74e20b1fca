/*
 * Supplies the fixed "Delete" text used as a button's content.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun DeleteButtonContent() {
    Text("Delete")
}
