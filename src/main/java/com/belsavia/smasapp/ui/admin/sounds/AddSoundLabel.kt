/*
 * Composable singleton that renders the fixed label for the add-sound menu entry.
 */
package com.belsavia.smasapp.ui.admin.sounds

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object AddSoundLabel : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text("Add a new sound…")
    }
}
