/*
 * Keeps values under trimmed keys in Compose state, with fetch times in a separate plain map that
 * drives freshness. putWithTimestamp sets both, while putValue sets only the value. remove and
 * clear drop only fetch times, which makes entries stale while their values stay readable.
 * removeEntry and retainOnly drop values too.
 */
package com.belsavia.smasapp.ui.student.state

import androidx.compose.runtime.snapshots.SnapshotStateMap

internal class TimedValueCache(
    private val maxAgeMs: Long,
    private val clock: () -> Long
) {
    private val values = SnapshotStateMap<String, Any>()
    private val fetchedAtMs = hashMapOf<String, Long>()

    /**
     * Keys are trimmed like writes, so " a " reads entry "a"; a null or blank key gives null.
     */
    internal fun getValue(key: String?): Any? = key
        ?.trim()
        ?.takeIf { it.isNotEmpty() }
        ?.let(values::get)

    internal fun isFresh(key: String): Boolean {
        val normalized = key.trim()
        val fetchedAt = fetchedAtMs[normalized] ?: return false
        // Fresh requires both a stored value and a fetch time younger than maxAgeMs.
        return normalized in values && clock() - fetchedAt < maxAgeMs
    }

    internal fun putWithTimestamp(classId: String, value: Any) {
        val normalized = classId.trim().takeIf { it.isNotEmpty() } ?: return
        values[normalized] = value
        fetchedAtMs[normalized] = clock()
    }

    internal fun putValue(classId: String, value: Any) {
        val normalized = classId.trim().takeIf { it.isNotEmpty() } ?: return
        values[normalized] = value
    }

    internal fun remove(classId: String) {
        fetchedAtMs.remove(classId.trim())
    }

    internal fun removeEntry(classId: String) {
        val normalized = classId.trim()
        values.remove(normalized)
        fetchedAtMs.remove(normalized)
    }

    internal fun clear() {
        fetchedAtMs.clear()
    }

    internal fun retainOnly(keys: Set<String>) {
        // Kept keys are trimmed before comparing, so " a " keeps entry "a".
        val normalized = keys.mapTo(mutableSetOf(), String::trim)
        values.keys.filterNot(normalized::contains).forEach(values::remove)
        fetchedAtMs.keys.retainAll(normalized)
    }

    internal fun mapValues(transform: (Any) -> Any) {
        // Keys are copied first so values can be replaced while iterating. Fetch times stay
        // unchanged.
        values.keys.toList().forEach { key ->
            values[key]?.let { values[key] = transform(it) }
        }
    }
}
