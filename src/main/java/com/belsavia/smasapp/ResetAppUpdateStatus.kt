/*
 * Returns a FailedResult app update status to EmptyMarker.SharedSingleton and leaves every other
 * status unchanged, so repeated calls do nothing more.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ResetAppUpdateStatus(
    private val appUpdateStatus: MutableState<EmptyMarker>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        if (appUpdateStatus.value is EmptyMarker.FailedResult) {
            appUpdateStatus.value = EmptyMarker.SharedSingleton
        }
    }
}
