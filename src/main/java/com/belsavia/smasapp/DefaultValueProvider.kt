/*
 * Hands out a fresh MutableState holding null on every call.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.mutableStateOf

object DefaultValueProvider : () -> Any? {
    override fun invoke(): Any? {
        return mutableStateOf(null)
    }
}
