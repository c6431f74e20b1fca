/*
 * Factory for a fresh MutableState<Any?> holding null, where each call yields a separate holder.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object NullStateFactory : () -> MutableState<Any?> {
    override operator fun invoke(): MutableState<Any?> = mutableStateOf<Any?>(null)
}
