/*
 * Clears the pending block confirmation by setting its shared target back to null.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class ClearBlockConfirmAction2(
    private val blockConfirmFor: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        blockConfirmFor.value = null
    }
}
