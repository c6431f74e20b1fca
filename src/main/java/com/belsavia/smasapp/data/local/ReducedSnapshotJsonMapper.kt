/*
 * Serializes a dashboard snapshot to JSON after clearing admin_avatar_url, so snapshots that
 * differ only in that field give equal strings.
 */
package com.belsavia.smasapp.data.local

import com.google.gson.Gson
import app.dto.AdminMobileDashboardResponse

class ReducedSnapshotJsonMapper(private val gson: Gson) : (AdminMobileDashboardResponse) -> String {
    override fun invoke(snapshot: AdminMobileDashboardResponse): String = gson.toJson(
        snapshot.copy(
            admin_avatar_url = null
        )
    )
}
