/*
 * When invoked, calls setActive with the captured pending result and false.
 */
package com.belsavia.smasapp.ui.common

import com.belsavia.smasapp.ui.common.TermsConsent.RoleVersionResult

class PendingDismissAction(private val pending: RoleVersionResult) : Function0<Unit> {
    override fun invoke() {
        setActive(pending, false)
    }
}
