/*
 * A single composable lambda for slots that must be filled but should show nothing on screen.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.Composable

// Renders nothing.
object EmptyComposableContent : @Composable () -> Unit {
    @Composable
    override fun invoke(): Unit {
    }
}
