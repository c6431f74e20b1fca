/*
 * Composable content that, unless the group can be skipped, calls N.j2_2.q with the dismiss
 * callback and a fixed content lambda. The third argument is true only while the saving state is
 * false, so it changes whenever a save starts or ends.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class DismissDialogComposableLambda(
    private val onDismiss: Function0<Unit>,
    private val saving: MutableState<Boolean>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Nothing changed since the last composition: skip this group.
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            N.j2_2.q(
                onDismiss, null, !saving.value, null, null, null, null, null, null,
                ComposableSingletons4.lambda_2, composer, 805306368, 506
            )
        }
    }
}
