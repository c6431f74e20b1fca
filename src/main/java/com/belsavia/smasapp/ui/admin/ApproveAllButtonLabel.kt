/*
 * Renders the fixed text "Approve All", for use as a button's label.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun ApproveAllButtonLabel() {
    Text("Approve All")
}
