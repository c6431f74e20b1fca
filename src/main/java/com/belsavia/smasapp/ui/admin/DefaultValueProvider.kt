/*
 * Each call returns a new mutable String state that starts as null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object DefaultValueProvider : () -> MutableState<String?> {
    override fun invoke(): MutableState<String?> = mutableStateOf(null)
}
