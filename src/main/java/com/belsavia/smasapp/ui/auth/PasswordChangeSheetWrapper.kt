/*
 * Wraps a column-scoped composable in authCard, exposing it as a (Composer, Int) function whose
 * invoke forwards only the content.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import components.authCard

class PasswordChangeSheetWrapper(
    private val content: @Composable (ColumnScope.() -> Unit)
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        authCard(
            content = content
        )
    }
}
