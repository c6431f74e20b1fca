/*
 * Callback that stores each class id it receives as the pending class id, replacing any earlier
 * value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class PendingClassIdUpdater(
    private val pendingClassId: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        pendingClassId.value = it
    }
}
