/*
 * Click action reporting a copy of the current hero background set to color mode at the given
 * index.
 */
package com.belsavia.smasapp.ui.admin

import kotlin.jvm.internal.Lambda

class ColorChangeAction(
private val onChange: (HeroBackground) -> Unit,
private val current: HeroBackground,
private val index: Int,
) : Lambda<Unit>(0), () -> Unit {
override fun invoke() {
    onChange(current.copy(mode = BackgroundMode.Color, colorIndex = index))
}
}
