/*
 * Shows a fixed reference or submission link label as plain text.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun Announcement() {
    Text("Reference / submission link")
}
