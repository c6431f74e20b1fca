/*
 * Clears the message set after a successful class code regeneration by setting the state to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class AdminManageClassesSection16_2_1_1(
    private val regeneratedCodeMessage: MutableState<String?>
) : () -> Unit {

    override fun invoke() {
        regeneratedCodeMessage.value = null
                        }
}
