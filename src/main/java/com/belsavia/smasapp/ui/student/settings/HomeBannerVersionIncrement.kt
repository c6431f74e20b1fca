package com.belsavia.smasapp.ui.student.settings

import androidx.compose.runtime.MutableIntState

/** Click lambda: increments the home banner version by one. */
internal class HomeBannerVersionIncrement (
    private val homeBannerVersion: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        // Any change to the value is enough for readers of this state to see a new version; the
        // count itself carries no meaning beyond being different.
        homeBannerVersion.intValue += 1

    }
}
