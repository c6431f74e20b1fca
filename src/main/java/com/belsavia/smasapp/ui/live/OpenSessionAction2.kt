/*
 * Callback that, when invoked, passes the captured item's id to onOpenSession, reading the id at
 * call time.
 */
package com.belsavia.smasapp.ui.live

import app.dto.LiveSessionListItem
import kotlin.jvm.internal.Lambda

internal class OpenSessionAction2(
    private val onOpenSession: Function1<Int, kotlin.Unit>,
    private val item: LiveSessionListItem,
) : Lambda<kotlin.Unit>(0), Function0<kotlin.Unit> {
    override operator fun invoke() {
        onOpenSession(item.id)
    }
}
