/*
 * Exposes the cache entry for the current class id as a list property. The id is read again on
 * every access, and a missing entry reads as an empty list.
 */
package com.belsavia.smasapp.ui.student.state

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class ListPropertyDelegate(
    private val cache: TimedValueCache,
    private val classId: () -> String?
) : ReadWriteProperty<Any?, List<Any?>> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): List<Any?> =
        cache.getValue(classId()) as List<Any?>? ?: emptyList()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: List<Any?>) {
        // Writes with a null or blank id are dropped, and no fetch time is set.
        classId()?.takeIf(String::isNotBlank)?.let { cache.putValue(it, value) }
    }
}
