/*
 * Composable slot content that renders the fixed label "Cancel" inside a RowScope, ignoring the
 * scope itself.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text

object CancelTextButton : @Composable (RowScope) -> Unit {
	@Composable
	override fun invoke(scope: RowScope) {
		Text("Cancel")
	}
}
