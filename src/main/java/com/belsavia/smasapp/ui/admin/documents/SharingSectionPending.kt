/*
 * A factory for a Compose mutable SharingIntent state that starts at NONE.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private class SharingSectionPending : Function0<MutableState<SharingIntent>> {
    /**
     * Every invoke returns a new, independent state object.
     */
    override fun invoke(): MutableState<SharingIntent> = mutableStateOf<SharingIntent>(SharingIntent.NONE)
}
