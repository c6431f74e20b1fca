/*
 * Shows the plain "Reference Link" label.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun ReferenceLinkLabel() {
    Text("Reference Link")
}
