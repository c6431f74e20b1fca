/*
 * Composable row content that shows the fixed text "Message"; the RowScope argument is accepted
 * but unused.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text

object MessageButton : @Composable (RowScope) -> Unit {
	@Composable
	override fun invoke(scope: RowScope) {
		Text("Message")
	}
}
