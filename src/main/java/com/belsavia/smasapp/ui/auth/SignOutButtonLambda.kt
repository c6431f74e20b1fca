/*
 * Renders the fixed label "Sign out" in the palette's footer colour. The RowScope it receives is
 * not used, and no click handling is attached here.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class SignOutButtonLambda(
    private val palette: AuthPalette,
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Text(
            text = "Sign out",
            color = palette.footerColor,
        )
    }
}
