/*
 * Draws the "Select" label as button text inside a row scope.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Composable
fun RowScope.SelectTextButton() {
    androidx.compose.material.Text("Select")
}
