package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Groups
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Stateless composable body kept as a single object, so every use shares one instance.
 */
object ClassScreenLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Draws the "Class" entry; the 48 and 12 are Compose change and default masks passed
        // through unchanged.
        N.V2_2.a(Icons.Filled.Groups, "Class", null, 0L, composer, 48, 12)
    }
}
