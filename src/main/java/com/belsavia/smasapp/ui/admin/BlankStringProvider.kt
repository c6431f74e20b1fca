/*
 * Creates a fresh Compose state holding an empty string on every call.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object BlankStringProvider : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
