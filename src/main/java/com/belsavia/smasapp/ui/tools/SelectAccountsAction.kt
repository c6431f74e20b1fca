/*
 * Callable that selects the "accounts" entry of the given SettingsState.
 */
package com.belsavia.smasapp.ui.tools

private class SelectAccountsAction(
    private val state: SettingsState,
) : () -> Unit {
    override fun invoke() {
        state.select("accounts")
    }
}
