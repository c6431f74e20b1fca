package app.dto

/** The name the admin roster screens use for [EducatorClassStudent]. */
typealias ListOption = EducatorClassStudent
