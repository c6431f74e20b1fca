/*
 * Singleton composable that shows the fixed text Create a plugin and fits any no-argument
 * composable slot; being an object, every caller shares one instance.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

object CreatePluginPrompt : @Composable () -> Unit {
    @Composable override fun invoke() {
        Text("Create a plugin")
    }
}
