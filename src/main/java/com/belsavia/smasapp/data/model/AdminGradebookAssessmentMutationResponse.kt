package com.belsavia.smasapp.data.model

/**
 * The same class as the server's AdminGradebookAssessmentMutationResponse (app.dto, the fuller copy), so what the server
 * returns is cached and read back as is.
 */
typealias AdminGradebookAssessmentMutationResponse = app.dto.AdminGradebookAssessmentMutationResponse
