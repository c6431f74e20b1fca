/*
 * Shows a fixed Video caption with a film emoji inside a row.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.VideoLabel() {
    Text("🎬  Video")
}
