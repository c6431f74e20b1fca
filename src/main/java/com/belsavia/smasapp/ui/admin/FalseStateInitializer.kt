/*
 * Creates a fresh mutable state holding false each time it is invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.mutableStateOf

object FalseStateInitializer : () -> Any {
    override fun invoke(): Any = mutableStateOf(false)
}
