/*
 * Sets showReopen to false first, so onChanged already sees the reopen option hidden.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class HideReopenLambda(
    private val onChanged: () -> Unit,
    private val showReopen: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showReopen.value = false
        onChanged()
    }
}
