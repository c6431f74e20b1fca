/*
 * Raises the moderation queue reload token by one through the AdminUi read and write helpers, so
 * each call gives a new value, e.g. 3 becomes 4.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class IncrementReloadToken(
    private val moderationQueueReloadToken: MutableState<Int>
) : Function0<Unit> {

    override fun invoke() {
        val token = AdminUi.readIntState(moderationQueueReloadToken)
        AdminUi.writeIntState(moderationQueueReloadToken, token + 1)
    }
}
