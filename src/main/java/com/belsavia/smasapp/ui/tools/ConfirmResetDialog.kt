/*
 * Composable content that hands a ClearResetFlagAction built over the confirmReset flag, along
 * with UsageStats.lambda_59, to N.j2_2.q.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import kotlin.jvm.functions.Function2

class ConfirmResetDialog(
    private val confirmReset: MutableState<Boolean>,
) : @Composable () -> Unit {
    /**
     * remember keeps one action instance across recompositions, so the callback passed on stays
     * the same object.
     */
    @Composable override fun invoke() = N.j2_2.q(
        remember { ClearResetFlagAction(this.confirmReset) },
        null,
        false,
        null,
        null,
        null,
        null,
        null,
        null,
        UsageStats.lambda_59)
}
