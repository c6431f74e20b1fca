/*
 * Composable wrapper that renders TextBlock with the key and modifier captured at construction.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class KeyedComposable(val key: String, val modifier: Modifier) {
    @Composable
    operator fun invoke() { TextBlock(key, modifier) }
}
