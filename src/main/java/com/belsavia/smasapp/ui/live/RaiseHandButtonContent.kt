/*
 * Builds the raise-hand button content: a 16 dp hand icon, a 6 dp gap and a label. The icon is
 * muted only when both raised and called are false and accented in every other case. The label
 * checks raised first, so raised=true and called=true shows "Lower hand", called alone shows
 * "Done", and neither shows "Raise hand".
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PanTool
import androidx.compose.material3.Icon

fun RaiseHandButtonContent(
    raised: Boolean,
    called: Boolean,
): @Composable RowScope.() -> Unit = {
    Icon(imageVector = Icons.Filled.PanTool, contentDescription = null, modifier = Modifier.size(16.dp), tint = if (!raised && !called) LiveMuted else LiveAccent)
    Spacer(Modifier.width(6.dp))
    Text(text = if (raised) "Lower hand" else if (called) "Done" else "Raise hand")
}
