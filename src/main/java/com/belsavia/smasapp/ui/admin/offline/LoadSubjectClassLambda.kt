/*
 * Suspend helper that hands the API, subject code and class id to
 * TosLookupRequests.lookupBySubjectAndClass.
 */
package com.belsavia.smasapp.ui.admin.offline

import app.encoders.TosLookupRequests
import com.belsavia.smasapp.network.SmasApiService

private suspend fun LoadSubjectClassLambda(
    api: SmasApiService,
    subjectCode: String,
    classId: String,
) = TosLookupRequests
    .lookupBySubjectAndClass(api, subjectCode, classId)
