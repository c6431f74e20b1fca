package com.belsavia.smasapp

import kotlin.jvm.internal.Lambda

/**
 * Stores the font size as an Int, truncating any fraction. For example, 15.7 becomes 15.
 */
class ComposerFontSizeSetter(
    private val composerFontSize: R.X_2,
) : Lambda<Unit>(1), Function1<Number, Unit> {
    override fun invoke(value: Number) {
        (composerFontSize as R.d0_2).l(value.toInt())
    }
}
