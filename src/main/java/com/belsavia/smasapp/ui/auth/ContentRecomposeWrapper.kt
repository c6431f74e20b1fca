/*
 * Composable callable whose only work, when invoked, is running SetupViewEffect.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.Composable

internal class ContentRecomposeWrapper {
    @Composable
    operator fun invoke() {
        SetupViewEffect()
    }
}
