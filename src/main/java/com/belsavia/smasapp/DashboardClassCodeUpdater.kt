/*
 * Handles edits to the class code field by storing the text upper-cased and clearing any earlier
 * info or error message, so old feedback does not outlive the edit.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import java.util.Locale
import kotlin.jvm.internal.Lambda

class DashboardClassCodeUpdater(
    private val dashboardClassCode: MutableState<String>,
    private val dashboardClassCodeInfo: MutableState<String?>,
    private val dashboardClassCodeError: MutableState<String?>,
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) {
        // Locale.ROOT keeps the result independent of the device locale.
        dashboardClassCode.value = it.uppercase(Locale.ROOT)
        dashboardClassCodeInfo.value = null
        dashboardClassCodeError.value = null
    }
}
