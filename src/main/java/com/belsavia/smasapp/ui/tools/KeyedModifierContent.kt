/*
 * Renders TextBlock with the stored key and modifier each time it is composed.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class KeyedModifierContent(private val key: String, private val modifier: Modifier) : @Composable () -> Unit { @Composable override fun invoke() { TextBlock(key, modifier) } }
