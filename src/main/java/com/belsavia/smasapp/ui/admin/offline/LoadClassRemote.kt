/*
 * Loads one class's materials through the API's listClassMaterials call, keyed by the class id.
 */
package com.belsavia.smasapp.ui.admin.offline

import com.belsavia.smasapp.network.SmasApiService
import app.dto.AdminClassMaterialsResponse

private suspend fun loadClassRemote(api: SmasApiService, classId: String): AdminClassMaterialsResponse = api.listClassMaterials(classId);
