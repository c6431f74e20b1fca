package app.dto

/**
 * The admin student row: the same class as the local cache's row (data.model), so the list the
 * server returns can be cached and queued as is.
 */
typealias AdminStudentItem = com.belsavia.smasapp.data.model.AdminStudentItem
