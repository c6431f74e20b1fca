package app.dto

/**
 * A class meeting as the server sends it: the same class as the local cache's (data.model), so the
 * class page shows and caches it as is.
 */
typealias AdminClassScheduleItem = com.belsavia.smasapp.data.model.AdminClassScheduleItem
