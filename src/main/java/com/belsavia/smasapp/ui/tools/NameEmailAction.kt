package com.belsavia.smasapp.ui.tools

/** Opens the name-and-email screen. */
private class NameEmailAction(private val state: SettingsState) : () -> Unit {
    /**
     * The route name must match the one the settings navigation registers.
     */
    override fun invoke() = state.navigate("name_email")
}
