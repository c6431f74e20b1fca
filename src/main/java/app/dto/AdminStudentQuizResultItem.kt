package app.dto

/**
 * One quiz result of a student for the admin views: the same class as the local cache's row
 * (data.model), so the list the server returns can be cached as is.
 */
typealias AdminStudentQuizResultItem = com.belsavia.smasapp.data.model.AdminStudentQuizResultItem
