/*
 * Callback that deactivates the given settings state through setActive with false.
 */
package com.belsavia.smasapp.ui.tools

import kotlin.jvm.functions.Function0

private class StateSetFalseAction(
    private val state: SettingsState,
) : Function0<Unit> {
    override fun invoke() {
        state.setActive(false)
    }
}
