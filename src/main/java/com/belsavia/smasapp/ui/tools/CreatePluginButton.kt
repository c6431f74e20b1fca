/*
 * Singleton composable content that draws the bold text "Create a plugin" for a button or similar
 * slot.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

object CreatePluginButton : @Composable () -> Unit {
    @Composable override fun invoke() {
        Text(
            text = "Create a plugin",
            fontWeight = FontWeight.Bold,
        )
    }
}
