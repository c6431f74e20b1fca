/*
 * Resets the held detail TOS id to null each time it is invoked.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

class ClearDetailIdAction(private val detailTosId: MutableState<Int?>) : () -> Unit {
    override fun invoke() {
        detailTosId.value = null
    }
}
