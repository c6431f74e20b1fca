/*
 * Callback that writes each new value into the transferSchool state, replacing whatever value it
 * held before.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1

private class TransferSchoolSetter(
    private val transferSchool: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        transferSchool.value = it
    }
}
