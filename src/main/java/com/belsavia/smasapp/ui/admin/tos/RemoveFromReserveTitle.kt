/*
 * Composable that shows the fixed title text for a remove-from-reserve dialog.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RemoveFromReserveTitle() {
    Text("Remove from reserve?")
}
