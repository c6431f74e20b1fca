/*
 * No-argument callback object that clears the selected detail date key by setting it to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ClearDetailDateAction(
    private val selectedDetailDateKey: MutableState<String?>
) : Function0<Unit> {
    override fun invoke() {
        selectedDetailDateKey.value = null
    }
}
