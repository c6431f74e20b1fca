package com.belsavia.smasapp.ui.student.settings

import app.avatar.SettingsHub

/**
 * Calls SettingsHub again with the captured arguments. The stored change flags are OR-ed with 1 to
 * force the call, and the incoming changed value is ignored.
 */
class SettingsScreenWrapper(
    private val installedVersion: String,
    private val personalInfoDirty: Boolean,
    private val homeBannerLabel: String,
    private val onBack: kotlin.jvm.functions.Function0<kotlin.Unit>,
    private val onOpen: kotlin.jvm.functions.Function1<SettingsSection, kotlin.Unit>,
    private val onDeleteAccount: kotlin.jvm.functions.Function0<kotlin.Unit>,
    private val changed: kotlin.Int
) : kotlin.jvm.functions.Function2<R.o_2, kotlin.Int, kotlin.Unit> {
    override fun `invoke`(
        composer: R.o_2,
        changed: kotlin.Int
    ) {
        SettingsHub(
            installedVersion,
            personalInfoDirty,
            homeBannerLabel,
            onBack,
            onOpen,
            onDeleteAccount,
            composer,
            R.p_2.b0(this.changed or 1)
        )
    }
}
