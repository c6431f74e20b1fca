/*
 * Callback that turns on inline playback by setting the shared flag to true.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class SetPlayInlineTrue(private val playInline: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        playInline.value = true
    }
}
