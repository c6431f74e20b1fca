package com.belsavia.smasapp.ui.admin

import W4.j4_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Icon is decorative, so it has no content description; the text gives the label.
 */
@Composable
fun RowScope.AddTermButtonContent() {
    Icon(j4_2.a(), contentDescription = null, modifier = Modifier.size(18.dp))
    Spacer(Modifier.size(6.dp))
    Text("Add term")
}
