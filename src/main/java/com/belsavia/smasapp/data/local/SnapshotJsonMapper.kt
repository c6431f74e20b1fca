/*
 * Serializes the whole dashboard snapshot to JSON with the supplied Gson, including the avatar
 * URL.
 */
package com.belsavia.smasapp.data.local

import com.google.gson.Gson
import app.dto.AdminMobileDashboardResponse

class SnapshotJsonMapper(private val gson: Gson) : (AdminMobileDashboardResponse) -> String {
    override fun invoke(snapshot: AdminMobileDashboardResponse): String = gson.toJson(snapshot)
}
