package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda

/**
 * Icon with its title text as the description, padded by 18 and sized to 34, tinted with the
 * accent color.
 */
class IconTitleContent(
    private val visuals: AppPalette,
    private val icon: n0.f_2,
    private val title: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        composer.R()
    }
}
