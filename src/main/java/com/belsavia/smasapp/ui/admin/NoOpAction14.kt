package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.functional.Action0

/**
 * Stateless action that does nothing on click.
 */
private object NoOpAction14 : Action0 {
    override fun invoke() {}
}
