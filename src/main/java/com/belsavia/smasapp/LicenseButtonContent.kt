package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

object LicenseButtonContent : @Composable (ButtonScope) -> Unit {
    @Composable
    override fun invoke(scope: ButtonScope) {
        TextKt.Text("I Already Have a License", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }
}
