/*
 * A click handler that asks the onOpen callback for the app-updates settings section.
 */
package com.belsavia.smasapp.ui.student.settings

class OpenAppUpdatesLambda(
    private val onOpen: kotlin.jvm.functions.Function1<SettingsSection, kotlin.Unit>
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun `invoke`() {
        onOpen(SettingsSection.APP_UPDATES)
    }
}
