/*
 * A zero-argument handler that forwards SettingsSection.SECURITY to onOpen on every call.
 */
package com.belsavia.smasapp.ui.student.settings

class OpenSecurityLambda(
    private val onOpen: kotlin.jvm.functions.Function1<SettingsSection, kotlin.Unit>
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun `invoke`() {
        onOpen(SettingsSection.SECURITY)
    }
}
