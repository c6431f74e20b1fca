/*
 * Caches one value per class section, keyed by the trimmed class id, with a separate timestamp map
 * that decides freshness. put stores a value without touching its timestamp, while markFetched
 * stores it and stamps the current clock time. invalidate drops only the timestamp, so a stale
 * value stays readable until it is replaced or removed. The boundList and boundNullable delegates
 * read and write whichever entry the supplied lambda names at the moment of each access.
 */
package com.belsavia.smasapp.ui.student.state

import androidx.compose.runtime.mutableStateMapOf
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Per-section cache keyed by trimmed [classId].
 */
class ClassSectionCache<T : Any>(
    private val maxAgeMs: Long,
    private val clock: () -> Long,
) {
    /**
     * Compose snapshot map, so readers recompose on value changes; timestamp changes in
     * fetchedAtMs alone trigger nothing.
     */
    private val values = mutableStateMapOf<String, T>()
    private val fetchedAtMs = HashMap<String, Long>()

    operator fun get(classId: String?): T? {
        // Null or blank ids return null without a lookup; " A1 " reads key "A1".
        val key = classId?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        return values[key]
    }

    fun put(
        classId: String,
        value: T,
    ) {
        val key = classId.trim()
        if (key.isEmpty()) return
        values[key] = value
    }

    /** Stores [value] and marks the entry as fetched now. */
    fun markFetched(
        classId: String,
        value: T,
    ) {
        val key = classId.trim()
        if (key.isEmpty()) return
        values[key] = value
        fetchedAtMs[key] = clock()
    }

    fun isFresh(classId: String): Boolean {
        val key = classId.trim()
        val at = fetchedAtMs[key] ?: return false
        // With maxAgeMs 60000 and a fetch at clock 1000, the entry is fresh until the clock reads
        // 60999.
        return values.containsKey(key) && clock() - at < maxAgeMs
    }

    fun invalidate(classId: String) {
        fetchedAtMs.remove(classId.trim())
    }

    fun invalidateAll() {
        fetchedAtMs.clear()
    }

    fun remove(classId: String) {
        val key = classId.trim()
        values.remove(key)
        fetchedAtMs.remove(key)
    }

    fun retainOnly(classIds: Set<String>) {
        // Trimming the keep set lets untrimmed ids match the trimmed stored keys.
        val keep = classIds.map { it.trim() }.toSet()
        // Filtering first builds a separate key list, so removals do not happen while the map's
        // keys are being iterated.
        values.keys.filter { it !in keep }.forEach { values.remove(it) }
        fetchedAtMs.keys.retainAll(keep)
    }

    fun classIds(): Set<String> = values.keys.toSet()

    fun updateEach(transform: (T) -> T) {
        // Keys are copied before writing back; timestamps are left as they were.
        values.keys.toList().forEach { key ->
            values[key]?.let { values[key] = transform(it) }
        }
    }
}

/**
 * A missing entry reads as an empty list, and a write is dropped while the id is null or blank.
 */
internal fun <E> ClassSectionCache<List<E>>.boundList(classId: () -> String?): ReadWriteProperty<Any?, List<E>> =
    object : ReadWriteProperty<Any?, List<E>> {
        override fun getValue(
            thisRef: Any?,
            property: KProperty<*>,
        ): List<E> = get(classId()).orEmpty()

        override fun setValue(
            thisRef: Any?,
            property: KProperty<*>,
            value: List<E>,
        ) {
            val id = classId()
            if (!id.isNullOrBlank()) {
                put(id, value)
            }
        }
    }

internal fun <T : Any> ClassSectionCache<T>.boundNullable(classId: () -> String?): ReadWriteProperty<Any?, T?> =
    object : ReadWriteProperty<Any?, T?> {
        override fun getValue(
            thisRef: Any?,
            property: KProperty<*>,
        ): T? = get(classId())

        override fun setValue(
            thisRef: Any?,
            property: KProperty<*>,
            value: T?,
        ) {
            val id = classId()
            if (id.isNullOrBlank()) return
            // Assigning null removes both the value and its timestamp.
            if (value == null) remove(id) else put(id, value)
        }
    }
