package app.dto

/**
 * The figures and question evaluations of an admin result detail: the same class as data.model's.
 */
typealias AdminStudentResultDetailData = com.belsavia.smasapp.data.model.AdminStudentResultDetailData
