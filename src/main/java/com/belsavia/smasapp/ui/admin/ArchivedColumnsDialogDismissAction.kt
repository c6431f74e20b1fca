/*
 * Zero-argument callback that closes the archived-columns dialog by writing false to the
 * visibility state it was given.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class ArchivedColumnsDialogDismissAction(
    private val showArchivedColumnsDialogDelegate: MutableState<Boolean>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        this.showArchivedColumnsDialogDelegate.value = false
    }
}
