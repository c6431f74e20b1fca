/*
 * Composable label content that shows the text Name.
 */
package com.belsavia.smasapp.ui.admin.sounds

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val NameLabel: @Composable () -> Unit = {
    Text("Name")
}
