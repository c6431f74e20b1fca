/*
 * Flips the shared expanded flag on each call, so two calls in a row restore the original value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class ToggleClassGroupsAction(
   private val classGroupsExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        classGroupsExpanded.value = !(classGroupsExpanded.value)
    }
}
