/*
 * Shows the fixed label "JSON Content" as a text element.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun JsonContentText() {
    Text("JSON Content")
}
