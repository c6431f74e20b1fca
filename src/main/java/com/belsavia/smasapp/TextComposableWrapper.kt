package com.belsavia.smasapp

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Composable lambda that renders a Placeholder with the given text, passing the stored change
 * flags on with the low bit forced on.
 */
class TextComposableWrapper(
    private val text: String,
    private val `$$changed`: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, flags: Int) {
        Placeholder(
            text = text,
            composer = composer,
            `$changed` = updateChangedFlags(`$$changed` or 1)
        )
    }
}
