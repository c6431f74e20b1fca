/*
 * Singleton row content that draws the text "Cancel"; its body matches CancelTextButton and it
 * never reads the scope.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text

object CancelTextButtonAlt : @Composable (RowScope) -> Unit {
	@Composable
	override fun invoke(scope: RowScope) {
		Text("Cancel")
	}
}
