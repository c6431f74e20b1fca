/*
 * Click handler that turns editing mode on by setting the shared flag to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ShowEditingScaleAction(private val editingScale: MutableState<Boolean>) : () -> Unit {
    override fun invoke(): Unit = Unit.also { editingScale.value = true }
}
