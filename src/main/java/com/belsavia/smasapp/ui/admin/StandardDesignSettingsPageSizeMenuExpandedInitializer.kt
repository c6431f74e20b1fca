/*
 * Supplies a fresh state holder for the page-size menu's expanded flag, which starts closed
 * (false) on every call.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object StandardDesignSettingsPageSizeMenuExpandedInitializer : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
