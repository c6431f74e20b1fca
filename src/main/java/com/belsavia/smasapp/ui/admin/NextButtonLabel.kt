/*
 * Supplies the fixed Next label to any composable that provides a RowScope.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text

@Composable
private fun RowScope.drawNextButton() {
    Text("Next")
}
