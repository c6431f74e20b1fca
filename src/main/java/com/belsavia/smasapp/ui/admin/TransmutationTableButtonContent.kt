/*
 * Lays out an 18 dp transmutation-table icon, a 6 dp gap and the "Transmutation table…" label
 * inside a button's row.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import icons.TransmutationTableIcon

@Composable
fun RowScope.TransmutationTableButtonContent() {
    // The contentDescription is null because the label beside the icon already names the action
    // for accessibility services.
    Icon(imageVector = TransmutationTableIcon, contentDescription = null, modifier = Modifier.size(18.dp))
    Spacer(Modifier.size(6.dp))
    Text("Transmutation table…")
}
