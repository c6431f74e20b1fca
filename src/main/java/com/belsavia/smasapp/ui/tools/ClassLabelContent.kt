/*
 * Composable content that renders the fixed text Class and has no parameters or state of its own.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.material3.Text

internal object ClassLabelContent : @Composable () -> Unit {
    @Composable override fun invoke() = run {
        Text("Class")
    }
}
