/*
 * Builds button row content whose label reads busy on each recomposition, showing a starting label
 * while it is true.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

fun BusyButtonContent(
    busy: androidx.compose.runtime.State<Boolean>
): @Composable RowScope.() -> Unit = {
    Text(if (busy.value) "Starting…" else "Go live")
}
