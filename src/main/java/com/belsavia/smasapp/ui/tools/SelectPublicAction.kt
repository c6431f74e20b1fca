/*
 * Callable that selects the "public" entry of the given SettingsState.
 */
package com.belsavia.smasapp.ui.tools

private class SelectPublicAction(
    private val state: SettingsState,
) : () -> Unit {
    override fun invoke() {
        state.select("public")
    }
}
