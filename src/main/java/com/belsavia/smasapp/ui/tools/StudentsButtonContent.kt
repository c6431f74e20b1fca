/*
 * Lays out a students button's content in the caller's row: a people icon, a 6dp gap, then the
 * label "Students".
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.People
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun RowScope.StudentsButtonContent() {
    // The null description keeps screen readers from announcing the icon, so only the text label
    // is read.
    Icon(Icons.Filled.People, null)
    Spacer(Modifier.width(6.dp))
    Text("Students")
}
