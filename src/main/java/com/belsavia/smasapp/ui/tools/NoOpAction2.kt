/*
 * A shared action that does nothing, for places that require a callback but need no effect.
 */
package com.belsavia.smasapp.ui.tools

private object NoOpAction2 : Function0<Unit> { override fun invoke() {} }
