package com.belsavia.smasapp

import java.util.Locale
import kotlin.jvm.internal.Lambda

/**
 * The class code is stored in upper case using Locale.ROOT, so casing does not depend on the
 * device language.
 */
class DashboardClassCodeUpdater(
    private val dashboardClassCode: R.Z_2<String>,
    private val dashboardClassCodeInfo: R.Z_2<String?>,
    private val dashboardClassCodeError: R.Z_2<String?>,
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) {
        dashboardClassCode.value = it.uppercase(Locale.ROOT)
        // Any edit clears both the earlier info message and the earlier error.
        dashboardClassCodeInfo.value = null
        dashboardClassCodeError.value = null
    }
}
