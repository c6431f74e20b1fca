/*
 * Callback that clears the shared admin push class group id by writing null, so any reader
 * recomposes with no id.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class ClearAdminPushGroupId(
    private val adminPushOpenClassGroupId: MutableState<String?>
) : Function0<Unit> {
    override fun invoke() {
        adminPushOpenClassGroupId.value = null
    }
}
