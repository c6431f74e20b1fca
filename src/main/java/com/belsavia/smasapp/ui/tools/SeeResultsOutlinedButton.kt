/*
 * Singleton composable content for a row-scoped button slot that draws the text "See everyone's
 * results".
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3

object SeeResultsOutlinedButton : @Composable (RowScope) -> Unit {
    @Composable override fun invoke(buttonScope: RowScope) =
        Text(
            text = "See everyone's results",
        )
}
