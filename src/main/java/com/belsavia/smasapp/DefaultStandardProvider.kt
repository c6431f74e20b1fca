/*
 * Supplies a new mutable Compose state holding "standard" on each call.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.mutableStateOf

internal object DefaultStandardProvider : () -> Any {
    override fun invoke(): Any = mutableStateOf("standard")
}
