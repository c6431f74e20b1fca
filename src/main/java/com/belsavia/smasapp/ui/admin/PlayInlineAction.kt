/*
 * Sets the shared play-inline flag to true; invoking it again keeps the flag true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class PlayInlineAction(private val playInline: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        playInline.value = true
    }
}
