/*
 * Wraps a PluginSandbox call in a composable object that holds its five arguments until
 * composition.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Arguments are passed through unchanged, in constructor order.
 */
class FileBundleViewContent(private val files: Map<String, ByteArray>, private val indexOverride: String?, private val host: String, private val modifier: Modifier, private val title: String) : @Composable () -> Unit { @Composable override fun invoke() { PluginSandbox(files, indexOverride, host, modifier, title) } }
