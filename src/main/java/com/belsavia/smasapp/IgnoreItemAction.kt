/*
 * A no-op handler that accepts a live class update and discards it.
 */
package com.belsavia.smasapp

import app.dto.LiveClassUpdate

internal object IgnoreItemAction : Function1<LiveClassUpdate, Unit> {
    override fun invoke(item: LiveClassUpdate) {
    }
}
