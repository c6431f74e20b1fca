package com.belsavia.smasapp.ui.common

/**
 * Closing the pending terms prompt clears its active flag without accepting.
 */
class PendingDismissAction(private val pending: RoleVersionResult) : Function0<Unit> {
    override fun invoke() {
        SignInTerms.setActive(pending, false)
    }
}
