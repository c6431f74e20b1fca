/*
 * Adapts a SettingsPageHeader call to a function taking a composer and an int. It passes the
 * stored changed value with its lowest bit set through R.p_2.b0, then changedDefault, onBack, the
 * composer, the title, the subtitle and the editorial flag.
 */
package com.belsavia.smasapp.ui.student.settings

import app.avatar.SettingsPageHeader

class TitleScreenWrapper(
    private val title: String,
    private val onBack: kotlin.Function0<kotlin.Unit>,
    private val subtitle: String,
    private val editorialTitle: kotlin.Boolean,
    private val changed: kotlin.Int,
    private val changedDefault: kotlin.Int
) : kotlin.Function2<R.o_2, kotlin.Int, kotlin.Unit> {
    override fun `invoke`(
        composer: R.o_2,
        changed: kotlin.Int
    ) {
        SettingsPageHeader(
            R.p_2.b0(this.changed or 1),
            changedDefault,
            onBack,
            composer,
            title,
            subtitle,
            editorialTitle
        )
    }
}
