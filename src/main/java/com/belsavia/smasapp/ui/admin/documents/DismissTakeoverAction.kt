/*
 * Dismiss handler that closes the takeover prompt by clearing its flag, without uploading.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState

class DismissTakeoverAction(
    private val confirmTakeover: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        confirmTakeover.value = false
    }
}
