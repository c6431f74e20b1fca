/*
 * Adds one to an integer token, so code keyed on the token can rerun after each call.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState

internal class RemovedStudentsReloadTokenIncrement(
    private val removedStudentsReloadToken: MutableIntState,
) {
    operator fun invoke() {
        removedStudentsReloadToken.intValue += 1
    }
}
