/*
 * Stateless composable object that draws the filled ContentCopy Material icon, so one shared
 * instance can serve as button content.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.runtime.Composable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

internal object CopyIconContent: @Composable () -> Unit {
    @Composable override fun invoke() {
        // Accessibility services announce the icon using the "Copy" description.
        Icon(imageVector = Icons.Filled.ContentCopy, contentDescription = "Copy")
    }
}
