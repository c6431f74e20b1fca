/*
 * Restart block for AdminScreen: it calls the screen again with the captured change mask, setting
 * its lowest bit so the screen runs instead of skipping.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ScreenRecomposeLambda(
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        AdminScreen(updateChangedFlags(changed or 1), composer)
    }
}
