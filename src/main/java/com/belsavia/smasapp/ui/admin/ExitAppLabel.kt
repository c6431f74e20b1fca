/*
 * Renders the fixed "Exit App" text as a no-argument composable object.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ExitAppLabel : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text("Exit App")
    }
}
