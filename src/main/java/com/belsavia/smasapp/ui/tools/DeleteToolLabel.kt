/*
 * Stateless composable content that shows the fixed "Delete tool" label.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object DeleteToolLabel : @Composable () -> Unit {
    @Composable override fun invoke() {
        Text("Delete tool")
    }
}
