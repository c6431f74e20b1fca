/*
 * Wraps a text value as a composable lambda that renders Placeholder with that text. It passes the
 * stored change flags, with the lowest bit set, through updateChangedFlags.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class TextComposableWrapper(
    private val text: String,
    private val `$$changed`: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Placeholder(
            text = text,
            composer = composer,
            `$changed` = updateChangedFlags(`$$changed` or 1)
        )
    }
}
