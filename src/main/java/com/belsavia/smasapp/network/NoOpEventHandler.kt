/*
 * The default chat-event callback, which ignores every DefaultsHolder it receives.
 */
package com.belsavia.smasapp.network

import app.dto.DefaultsHolder

internal object NoOpEventHandler : (DefaultsHolder) -> Unit {
    override fun invoke(it: DefaultsHolder) = Unit
}
