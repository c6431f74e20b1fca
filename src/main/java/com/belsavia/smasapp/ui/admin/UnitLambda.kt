/*
 * A single no-op () -> Unit instance; invoking it does nothing.
 */
package com.belsavia.smasapp.ui.admin

private object UnitLambda : Function0<Unit> {
    override fun invoke() {}
}
