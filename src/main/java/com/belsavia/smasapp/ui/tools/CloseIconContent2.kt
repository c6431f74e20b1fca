/*
 * Stateless composable object that renders the ✕ glyph as plain Text, with no styling of its own.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

internal object CloseIconContent2: @Composable () -> Unit {
    @Composable override fun invoke() {
        Text("✕")
    }
}
