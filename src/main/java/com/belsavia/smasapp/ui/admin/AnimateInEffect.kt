/*
 * Sets the shared animate-in flag to true, recomposing anything that reads it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

suspend fun animateInEffect(animateIn: MutableState<Boolean>) {
    animateIn.value = true
}
