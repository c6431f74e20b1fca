/*
 * Composable singleton that renders the fixed label for the no-sound menu entry.
 */
package com.belsavia.smasapp.ui.admin.sounds

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object NoSoundLabel : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text("No sound")
    }
}
