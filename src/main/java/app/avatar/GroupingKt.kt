package app.avatar

/**
 * Counts the elements of this grouping for each key and returns a map from keys to counts.
 */
fun <T, K> Grouping<T, K>.eachCount(): Map<K, Int> {
    val result = mutableMapOf<K, Int>()
    sourceIterator().forEach { element ->
        val key = keyOf(element)
        // A key seen for the first time starts from 0, so every key in the result maps to at least
        // 1; an empty grouping gives an empty map.
        result[key] = result.getOrElse(key) { 0 } + 1
    }
    return result
}
