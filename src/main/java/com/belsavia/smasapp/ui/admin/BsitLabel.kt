/*
 * Composable slot lambda that renders the fixed label text BSIT.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val BsitLabel: @Composable () -> Unit = {
    Text("BSIT")
}
