/*
 * Restart lambda that calls AuthHeader again with the captured title, subtitle, modifier and
 * masks.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class HeaderSectionLambda(
    private val title: String,
    private val subtitle: String,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Setting the lowest bit of the changed mask is the Compose signal to force recomposition.
        // The default mask is passed on unchanged.
        AuthHeader(title, subtitle, modifier, composer, updateChangedFlags(changed or 1), default)
    }
}
