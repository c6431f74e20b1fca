/*
 * Each call creates a new, separate Compose string state that starts at "default".
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ComposerFontFamilyState : () -> MutableState<String> {
    override fun invoke() = mutableStateOf("default")
}
