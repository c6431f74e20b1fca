package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.common.TermsConsent.RoleVersionResult

// Dismissing is ignored while a save is in progress.
internal fun onDismissPending(isSaving: MutableState<Boolean>, pending: RoleVersionResult) {
    // Pending stays active while saving, so it cannot be dropped mid-save.
    if (!isSaving.value) {
        setActive(pending, false)
    }
}
