/*
 * Wraps a call to showBadge in a no-argument composable, capturing the label, count, colour and
 * modifier, so the badge can be passed wherever a content lambda is expected.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class CountLabel(
    private val label: String,
    private val count: Int,
    private val color: Long,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // The Compose compiler supplies the composer and changed flags.
        showBadge(
            label,
            count,
            color,
            modifier,
        )
    }
}
