/*
 * Click handler that sets the bulk score session state to null, discarding whatever session it
 * held.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ClearBulkScoreSessionAction(
    private val bulkScoreSession: MutableState<BulkScoreSession?>
) : () -> Unit {
    override fun invoke() {
        bulkScoreSession.value = null
    }
}
