/*
 * Zero-argument action that sets the shared anti-cheat mode to the string auto_submit.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class SetAntiCheatAutoSubmit(private val antiCheatMode: MutableState<String>) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        antiCheatMode.value = "auto_submit"
    }
}
