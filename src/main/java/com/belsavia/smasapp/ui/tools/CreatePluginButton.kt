package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

/**
 * Holds no state, so one shared instance renders the same label every time.
 */
object CreatePluginButton : Lambda(2), @Composable () -> Unit {
    @Composable override fun invoke() {
        Text(
            text = "Create a plugin",
            fontWeight = K0.l_2.B,
        )
    }
}
