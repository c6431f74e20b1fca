/*
 * Singleton composable that draws the fixed "My tools" title.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private data object MyToolsTitle : @Composable () -> Unit {
    @Composable
    override fun invoke() { Text("My tools") }
}
