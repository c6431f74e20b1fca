package app.dto

/**
 * The admin result detail: the same class as the local cache's (data.model), so a loaded detail
 * can be cached and a cached one shown as is.
 */
typealias AdminStudentResultDetailResponse = com.belsavia.smasapp.data.model.AdminStudentResultDetailResponse
