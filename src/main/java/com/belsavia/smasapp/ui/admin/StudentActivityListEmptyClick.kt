/*
 * A no-argument click callback; invoking it has no effect.
 */
package com.belsavia.smasapp.ui.admin

private object StudentActivityListEmptyClick : Function0<Unit> {
    override fun invoke() {
    }
}
