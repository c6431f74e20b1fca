/*
 * When invoked, appends one RouteLabel made of three empty strings and "green" to the snapshot
 * list, so anything reading that list recomposes.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.functions.Function0

class AddDefaultBandAction(private val bands: SnapshotStateList<RouteLabel>) : Function0<Unit> {
    override fun invoke() { bands.add(RouteLabel("", "", "", "green")) }
}
