package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.c_2
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Outlined button content: "label: selected" followed by an icon.
 */
fun OutlinedLabelButton(label: String, selected: String): @Composable RowScope.() -> Unit = {
    // A label "Type" with selected "Quiz" shows "Type: Quiz"; an empty selection leaves "Type:
    // ".
    Text("$label: $selected", fontSize = Y4.q6_2.c(12), fontWeight = FontWeight.Bold)
    // The trailing icon has no content description, so only the text is announced.
    Icon(Icons.Default.MoreVert, null, c_2.o(Modifier, 16.dp))
}
