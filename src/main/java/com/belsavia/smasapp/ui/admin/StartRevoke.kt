/*
 * Callback that marks its item as the one being revoked by storing it in the revoking state.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.RevocableItem

class StartRevoke(
    private val item: RevocableItem,
    private val revoking: androidx.compose.runtime.MutableState<RevocableItem?>
) : Function0<Unit> {

    override fun invoke() {
        revoking.value = item
    }
}
