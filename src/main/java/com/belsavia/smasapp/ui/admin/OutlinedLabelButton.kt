package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Outlined button content: "label: selected" followed by an icon.
 */
fun OutlinedLabelButton(label: String, selected: String): @Composable RowScope.() -> Unit = {
    // A label "Type" with selected "Quiz" shows "Type: Quiz"; an empty selection leaves "Type:
    // ".
    Text("$label: $selected", fontSize = 12.sp, fontWeight = FontWeight.Bold)
    // The trailing icon has no content description, so only the text is announced.
    Icon(Icons.Default.MoreVert, null, Modifier.size(16.dp))
}
