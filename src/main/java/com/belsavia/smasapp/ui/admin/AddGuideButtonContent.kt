/*
 * Supplies the row content for an add-guide button: a 16 dp plus icon, a 6 dp gap, then the label.
 * The enclosing row lays these out left to right.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private val AddGuideButtonContent: @Composable RowScope.() -> Unit = {
    val icon = Icons.Default.Add
    Icon(icon, null, Modifier.size(16.dp))
    Spacer(Modifier.width(6.dp))
    Text("Add Guide")
}
