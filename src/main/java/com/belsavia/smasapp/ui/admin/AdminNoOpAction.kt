/*
 * Stateless callback object whose invocation has no effect; one shared instance.
 */
package com.belsavia.smasapp.ui.admin

internal object AdminNoOpAction : () -> Unit { override fun invoke() { Unit } }
