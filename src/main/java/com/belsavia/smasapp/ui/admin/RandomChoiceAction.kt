/*
 * Callback that reports a copy of the current hero background with only its mode switched to
 * Random.
 */
package com.belsavia.smasapp.ui.admin

class RandomChoiceAction(private val onChange: (HeroBackground) -> Unit, private val current: HeroBackground) : () -> Unit {
    override fun invoke() {
        val heroBackground0 = current.copy(mode = BackgroundMode.Random)
        onChange(heroBackground0)
    }
}
