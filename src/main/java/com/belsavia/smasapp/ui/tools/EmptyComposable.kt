/*
 * Singleton composable lambda that emits nothing, for slots that must be filled.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable

private data object EmptyComposable : @Composable () -> Unit {
    @Composable
    override fun invoke() = Unit
}
