/*
 * Composable label that prompts the user to type DELETE to confirm.
 */
package com.belsavia.smasapp.ui.admin.recyclebin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val TypeDeleteText: @Composable () -> Unit = {
    Text("Type DELETE to confirm")
}
