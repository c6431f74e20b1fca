package com.belsavia.smasapp

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Stateless composable body kept as a single object, so every use shares one instance.
 */
object ClassScreenLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip recomposition when nothing changed.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Draws the "Class" entry; the 48 and 12 are Compose change and default masks passed
            // through unchanged.
            N.V2_2.a(W4.s5_2.a(), "Class", null, 0L, composer, 48, 12)
        }
    }
}
