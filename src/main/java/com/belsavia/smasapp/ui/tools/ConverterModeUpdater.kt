/*
 * Single-argument callback that writes each mode string it receives into converterMode, replacing
 * the previous value.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

private class ConverterModeUpdater(private val converterMode: MutableState<String>) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(mode: String) { converterMode.value = mode }
}
