/*
 * Shows the fixed degree title as plain text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun DegreeTitleText() {
    Text("Bachelor of Science in Information Technology")
}
