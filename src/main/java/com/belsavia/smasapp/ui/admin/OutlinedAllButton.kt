package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Content of the "All" outlined button: a small icon, a gap and the label.
val OutlinedAllButton: @Composable RowScope.() -> Unit = {
    Icon(Icons.Default.Delete, null, Modifier.size(12.dp))
    Spacer(Modifier.width(3.dp))
    Text("All", style = MaterialTheme.typography.labelSmall.copy(fontSize = 10.sp))
}
