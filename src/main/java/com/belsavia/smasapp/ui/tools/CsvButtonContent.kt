/*
 * Button content for RowScope slots that shows a download icon, then a 6dp gap, then the label
 * CSV.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun RowScope.CsvButtonContent() {
    // A null content description marks the icon as decorative, so the CSV text carries the
    // button's meaning.
    Icon(Icons.Filled.Download, null)
    Spacer(Modifier.width(6.dp))
    Text("CSV")
}
