/*
 * Callable action that flips the shared showOverall flag on each call.
 */
package com.belsavia.smasapp.ui.admin.tos

class ToggleOverallAction(private val showOverall: androidx.compose.runtime.MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showOverall.value = !showOverall.value
    }
}
