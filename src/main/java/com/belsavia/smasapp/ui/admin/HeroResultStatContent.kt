/*
 * Wraps a HeroResultStat call in a composable lambda, capturing the row scope, label and value so
 * the stat can be passed around as content and drawn later.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal fun HeroResultStatContent(
    thisHeroResultStat: RowScope,
    label: String,
    value: String,
    changed: Int,
): @Composable () -> Unit = {
    HeroResultStat(
        `$this$HeroResultStat` = thisHeroResultStat,
        label = label,
        value = value,
    )
}
