/*
 * Callback that tells the form settings state to open its classes section.
 */
package com.belsavia.smasapp.ui.tools

class ShowClassesAction(
    private val state: FormSettingsState
) {
    operator fun invoke() {
        state.openSection("classes")
    }
}
