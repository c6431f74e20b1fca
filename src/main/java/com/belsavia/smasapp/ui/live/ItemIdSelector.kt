/*
 * Returns the id of a LiveSessionListItem, typed as Any? for callers expecting untyped values.
 */
package com.belsavia.smasapp.ui.live

import app.dto.LiveSessionListItem
import kotlin.jvm.internal.Lambda

internal object ItemIdSelector : Lambda<Any?>(1), Function1<LiveSessionListItem, Any?> {
    override operator fun invoke(item: LiveSessionListItem): Any? = item.id
}
