/*
 * Another parameterless callback whose invocation has no effect and returns Unit.
 */
package com.belsavia.smasapp.ui.admin

internal object NoOpCallbackTwo : () -> Unit { override fun invoke() = Unit }
