package com.belsavia.smasapp.ui.tools

import kotlin.jvm.internal.Lambda

class ResetStateAction(private val state: SettingsState) : Lambda<Unit>(0), () -> Unit {
    /**
     * Clears the selection by choosing "none".
     */
    override fun invoke() = state.select("none")
}
