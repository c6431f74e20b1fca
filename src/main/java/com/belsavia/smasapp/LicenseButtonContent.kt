/*
 * Composable row content for a button, showing a fixed label for users who already have a license.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text

object LicenseButtonContent : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text("I Already Have a License")
    }
}
