/*
 * Increments a Compose int state in place, so anything reading intValue recomposes.
 */
package app.avatar

import androidx.compose.runtime.MutableIntState

/** Bumps a version counter by one, so whatever is keyed on it reloads. */
fun MutableIntState.incrementCounter() {
    intValue += 1
}
