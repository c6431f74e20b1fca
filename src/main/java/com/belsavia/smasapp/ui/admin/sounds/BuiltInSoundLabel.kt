/*
 * Composable singleton that renders the fixed label for the built-in sound menu entry.
 */
package com.belsavia.smasapp.ui.admin.sounds

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object BuiltInSoundLabel : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text("Built-in sound")
    }
}
