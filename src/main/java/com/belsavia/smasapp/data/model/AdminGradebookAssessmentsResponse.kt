package com.belsavia.smasapp.data.model

/**
 * The same class as the server's AdminGradebookAssessmentsResponse (app.dto, the fuller copy), so what the server
 * returns is cached and read back as is.
 */
typealias AdminGradebookAssessmentsResponse = app.dto.AdminGradebookAssessmentsResponse
