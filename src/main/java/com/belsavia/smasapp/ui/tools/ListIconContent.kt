/*
 * Stateless composable object that draws the auto-mirrored filled List icon, which flips in
 * right-to-left layouts.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.runtime.Composable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

internal object ListIconContent: @Composable () -> Unit {
    @Composable override fun invoke() {
        // A null description marks the icon as decorative, so accessibility services skip it.
        Icon(imageVector = Icons.AutoMirrored.Filled.List, contentDescription = null)
    }
}
