/*
 * Row-scoped composable that supplies the fixed text "Delete", for example as a button's label.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.DeleteButtonLabel() {
    Text("Delete")
}
