package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Forwards the stored row scope, label and value to HeroResultStat.
 */
internal class HeroResultStatContent(
    private val thisHeroResultStat: RowScope,
    private val label: String,
    private val value: String,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        HeroResultStat(
            `$this$HeroResultStat` = thisHeroResultStat,
            label = label,
            value = value,
            p1 = p1,
            `$changed` = updateChangedFlags(changed or 1),
        )
    }
}
