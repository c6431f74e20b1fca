package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close

class RemoveDeviceTitle : kotlin.jvm.internal.l_2(2), D6.e_2 {
    override fun j(composerArg: Any?, changedArg: Any?): Any? {
        val composer2 = composerArg as R.o_2
        // Draws the icon and title unless nothing changed; the tint comes from the screen's
        // destructive colour.
        if (((changedArg as Number).toInt() and 11) != 2 || !composer2.E()) {
            N.V2_2.a(Icons.Default.Close, "Remove device", null, AdminDashboardScreenKt.destructiveTint(composer2), composer2, 48, 4)
        } else {
            composer2.R()
        }
        return p6.l_2.a
    }

    companion object {
        @JvmField
        val INSTANCE = RemoveDeviceTitle()
    }
}
