/*
 * Callback that raises schedulesReloadToken by one per call, giving every reader of the token a
 * fresh value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState

internal class IncrementReloadTokenAction2(private val schedulesReloadToken: MutableIntState) : () -> Unit {
    override fun invoke() {
        val k = schedulesReloadToken.value
        schedulesReloadToken.value = k + 1
    }
}
