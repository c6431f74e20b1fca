/*
 * Private composable showing the fixed text Delete, callable only within this file.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
private fun DeleteButtonLabel() {
    Text("Delete")
}
