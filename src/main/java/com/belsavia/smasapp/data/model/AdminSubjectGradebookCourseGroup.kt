package com.belsavia.smasapp.data.model

/**
 * The same class as the server's AdminSubjectGradebookCourseGroup (app.dto, the fuller copy), so what the server
 * returns is cached and read back as is.
 */
typealias AdminSubjectGradebookCourseGroup = app.dto.AdminSubjectGradebookCourseGroup
