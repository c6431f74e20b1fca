/*
 * Composable title content that shows the text Rename sound.
 */
package com.belsavia.smasapp.ui.admin.sounds

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val RenameSoundTitle: @Composable () -> Unit = {
    Text("Rename sound")
}
