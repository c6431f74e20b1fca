/*
 * Bundles a date key, its class items and the palette into a no-argument composable that shows
 * them through showHeading, forwarding the stored changed flags.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class DateSection(
    private val dateKey: String,
    private val items: List<ClassItemPair>,
    private val visuals: AppPalette,
    private val changed: Int
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        showHeading(dateKey, items, visuals, composer, updateChangedFlags(changed or 1))
    }
}
