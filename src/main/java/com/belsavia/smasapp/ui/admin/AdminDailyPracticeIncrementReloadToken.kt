package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class AdminDailyPracticeIncrementReloadToken(private val reloadTokenState: MutableState<Int>) :
    () -> Unit {
    /**
     * Adding one always gives a value different from the current one, so the reload is triggered.
     */
    override fun invoke() {
        // A new token value makes the moderation queue load again.
        adminClassDailyPracticeTabSetReloadToken(
            reloadTokenState,
            reloadTokenState.value + 1,
        )
    }
}
