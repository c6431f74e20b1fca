/*
 * A lazy-list item that shows the home hero banner, wired to the open-practice callback and spaced
 * by the captured modifier.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import app.avatar.HeroBanner
import app.avatar.rememberHomeBackground

class PracticeItemContent(
    private val onOpenPractice: () -> Unit,
    private val homeItemGap: Modifier,
    private val username: String?,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // The banner background comes from rememberHomeBackground, which is called with the
        // captured username.
        HeroBanner(
            onOpenPractice,
            homeItemGap,
            rememberHomeBackground(username),
        )
    }
}
