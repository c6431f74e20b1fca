/*
 * Stateless initializer that returns a new MutableState holding null on each call, usable as a
 * remember factory.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private data object EmptyRememberInit : () -> MutableState<Any?> {
    override fun invoke(): MutableState<Any?> = mutableStateOf(null)
}
