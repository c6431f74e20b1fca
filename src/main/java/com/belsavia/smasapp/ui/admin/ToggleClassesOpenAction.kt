/*
 * Click handler that flips the shared classesOpen flag each time it runs, so two clicks restore
 * the starting value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ToggleClassesOpenAction(
    private val classesOpen: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        classesOpen.value = classesOpen.value.not()
    }
}
