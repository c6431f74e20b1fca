/*
 * Shows the fixed Remove label as button content.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RemoveButtonContent() {
    Text("Remove")
}
