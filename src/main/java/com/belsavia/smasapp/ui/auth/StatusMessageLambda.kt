/*
 * Restart lambda that calls StatusMessage again with its captured message, success flag and
 * palette.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import screens.StatusMessage

internal class StatusMessageLambda(
    private val message: String,
    private val isSuccess: Boolean,
    private val palette: AuthPalette,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The added lowest bit of the changed mask forces recomposition.
        StatusMessage(message, isSuccess, palette, composer, updateChangedFlags(changed or 1))
    }
}
