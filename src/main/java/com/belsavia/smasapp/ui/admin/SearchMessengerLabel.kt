/*
 * Composable that shows the fixed label "Search Messenger" in the theme's small body text style.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private object SearchMessengerLabel : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val bodySmall = MaterialTheme.typography.bodySmall

        Text("Search Messenger", style = bodySmall)
    }
}
