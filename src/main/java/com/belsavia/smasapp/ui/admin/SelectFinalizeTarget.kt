/*
 * Callback bound to one term-finalize class item; invoking it stores that item as the shared
 * finalize target.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.TermFinalizeClass

private class SelectFinalizeTarget(
    private val item: TermFinalizeClass,
    private val finalizeTarget: MutableState<TermFinalizeClass?>
) : () -> Unit {
    override operator fun invoke() {
        finalizeTarget.value = item
    }
}
