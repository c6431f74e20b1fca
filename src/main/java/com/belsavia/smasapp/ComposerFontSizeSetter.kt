/*
 * Stores any Number into the shared font-size state as an Int. toInt() truncates, so 14.7 becomes
 * 14.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState
import kotlin.jvm.internal.Lambda

class ComposerFontSizeSetter(
    private val composerFontSize: MutableIntState,
) : Lambda<Unit>(1), Function1<Number, Unit> {
    override fun invoke(value: Number) {
        composerFontSize.intValue = value.toInt()
    }
}
