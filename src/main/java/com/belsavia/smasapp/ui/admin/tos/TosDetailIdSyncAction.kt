package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

/**
 * Copies the detail TOS id into the compliance TOS id.
 */
class TosDetailIdSyncAction(
    private val detailTosId: MutableState<Int?>,
    private val complianceTosId: MutableState<Int?>,
) : () -> Unit {
    override fun invoke() {
        // Overwrites the compliance id even when the detail id is null, so a missing detail id
        // clears the compliance id rather than keeping the old one.
        complianceTosId.value = detailTosId.value
    }
}
