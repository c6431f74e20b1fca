/*
 * Plain text heading that reads Latest picks and adds no styling of its own.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun LatestPicksHeader() {
    Text("Latest picks")
}
