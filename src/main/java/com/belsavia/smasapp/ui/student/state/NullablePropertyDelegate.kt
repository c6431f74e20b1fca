/*
 * Backs a nullable property with the cache entry for the current class id, read again on every
 * access; with no id or no entry the property reads null.
 */
package com.belsavia.smasapp.ui.student.state

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class NullablePropertyDelegate(
    private val cache: TimedValueCache,
    private val classId: () -> String?
) : ReadWriteProperty<Any?, Any?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = cache.getValue(classId())

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Writes with a null or blank id are dropped, and any earlier fetch time is kept.
        classId()?.takeIf(String::isNotBlank)?.let { key ->
            cache.putValue(key, value!!)
        }
    }
}
