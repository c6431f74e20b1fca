package com.belsavia.smasapp.ui.admin

/**
 * Tracks admin panel data-load state: an in-flight latch (prevents duplicate/parallel loads of the same
 * dataset) and a short TTL ("recently loaded") so data loaded recently under the same token is reused.
 * Invalidating a kind bumps its epoch and forgets its load time, so the next read of that dataset refetches.
 */
internal class OverviewLoadTracker(
    private val ttlMs: Long = OVERVIEW_DATA_TTL_MS,
    private val clock: () -> Long = { System.currentTimeMillis() },
) {
    // All maps are keyed by kind string; every access goes through @Synchronized methods, so reads
    // and writes share one lock.
    private val loadedAtMs = HashMap<String, Long>()
    // Kept apart from loadedAtMs so that a token change makes data stale even inside the TTL.
    private val loadedToken = HashMap<String, Int>()
    // At most one load per kind at a time; entries are removed only by finishLoad.
    private val inFlight = HashSet<String>()
    // Epoch counters guard stale-completion bugs: when startLoad registers LOADING + snapshots the epoch,
    // and an invalidate() bumps the epoch mid-load, finishLoad detects the mismatch and refuses to write
    // loadedAtMs (so a kind whose data was mutated during its load isn't considered "fresh").
    private val epochs = HashMap<String, Long>()
    // A missing entry at finishLoad means no matching start, so that completion never marks the
    // kind fresh.
    private val startedEpoch = HashMap<String, Long>() // snapshot at startLoad time, consumed by finishLoad
    // Kinds requested while another load of the same kind was in flight. When finishLoad runs,
    // it reports whether a queued request exists so the caller can load again.
    private val pendingRerun = HashSet<String>()

    /** True only if data for [kind] was loaded under [token] within the TTL. */
    @Synchronized
    internal fun isFresh(token: Int, kind: String): Boolean {
        // A kind never loaded, or invalidated since, has no timestamp and is stale.
        val last = loadedAtMs[kind] ?: return false
        val loadedWithToken = loadedToken[kind]
        // Example with the default 120000 ms TTL: data loaded at t=0 is fresh at t=119999 and
        // stale at t=120000.
        return loadedWithToken != null &&
            loadedWithToken == token &&
            clock() - last < ttlMs
    }

    /** True while a load of the "classes" kind is in flight. */
    @Synchronized
    internal fun isClassesInFlight(): Boolean = inFlight.contains("classes")

    /** Atomically claim [kind] for loading. Returns true only if no load is in flight and the data is stale. */
    @Synchronized
    internal fun startLoad(token: Int, kind: String): Boolean {
        // Another load of THIS kind is already underway: skip this redundant kick but remember the
        // request so finishLoad reports that a rerun is pending.
        if (kind in inFlight) {
            // Duplicate requests collapse into one flag; several skipped calls still yield a
            // single rerun.
            pendingRerun.add(kind)
            return false
        }
        // Already loaded under this token within TTL: caller should skip. No LOADING state needed.
        if (isFresh(token = token, kind = kind)) return false
        // The epoch is snapshotted here so that an invalidate before finishLoad can be detected.
        inFlight.add(kind)
        startedEpoch[kind] = epochs[kind] ?: 0L
        return true
    }

    /** Atomically claim [kind] for loading regardless of freshness. Returns false if a load is in flight. */
    @Synchronized
    internal fun startForcedLoad(kind: String): Boolean {
        // Same latch as startLoad, but with the freshness check skipped.
        if (kind in inFlight) {
            pendingRerun.add(kind)
            return false
        }
        inFlight.add(kind)
        startedEpoch[kind] = epochs[kind] ?: 0L
        return true
    }

    // Must be called once for each successful start, even on failure, or the kind stays in flight
    // and every later start is refused.
    @Synchronized
    internal fun finishLoad(token: Int, success: Boolean, kind: String): Boolean {
        // The in-flight latch is released whether the load succeeded or not.
        inFlight.remove(kind)
        val wasStarted = startedEpoch.remove(kind)
        val currentEpoch = epochs[kind] ?: 0L
        // Epoch bump during load = data was mutated while we fetched; refuse to mark LOADED.
        // A null wasStarted means no load was started, so it is treated as stale.
        val isCurrentLoad = wasStarted == currentEpoch
        // A failed or outdated load leaves any earlier timestamp in place; invalidate has already
        // removed it in the outdated case.
        if (success && isCurrentLoad) {
            loadedAtMs[kind] = clock()
            loadedToken[kind] = token
        }
        // Reports whether another request for this kind arrived while the load was in flight.
        return pendingRerun.remove(kind)
    }

    // The epoch bump also marks any load still in flight as outdated.
    @Synchronized
    internal fun invalidate(vararg kinds: String) {
        kinds.forEach { kind ->
            loadedAtMs.remove(kind)
            epochs[kind] = (epochs[kind] ?: 0L) + 1
        }
    }

    @Synchronized
    internal fun invalidateTopPerformers() {
        // In-flight keys are included because an invalidated kind has no timestamp but may still
        // be loading.
        invalidate(*(loadedAtMs.keys + inFlight).filter { it.startsWith("top_performers:") }.toTypedArray())
    }

    companion object {
        /**
         * 2 * 60 * 1000 = 120000 ms, which is two minutes.
         */
        const val OVERVIEW_DATA_TTL_MS: Long = 2 * 60 * 1000
    }
}
