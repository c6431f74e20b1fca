/*
 * Fills the Compose state holders with a student's classes and each class's materials. Cached data
 * is shown first, then refreshed from the API. Classes are fetched first, then each class's
 * materials one request at a time, and each class falls back to its cached materials on its own.
 * Errors are shown only when no cached classes were displayed. A successful refresh writes classes
 * and materials back to the local cache and refreshes ClassMaterialCache.
 */
package com.belsavia.smasapp

import android.content.Context
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.ApiClient
import com.belsavia.smasapp.ui.common.ClassMaterialCache
import app.dto.StudentClassSummary

/**
 * Populates [classes] / [materialsByClass] for a student: local cache first, then
 * [ApiClient.getService] listOwnStudentClasses and listStudentMaterials.
 */
public suspend fun loadStudentMaterials(
    currentStudentUsername: String,
    studentFeedCache: LocalCacheStore,
    context: Context,
    classes: androidx.compose.runtime.MutableState<List<StudentClassSummary>>,
    materialsByClass: androidx.compose.runtime.MutableState<Map<String, List<ClassMaterialItem>>>,
    isLoading: androidx.compose.runtime.MutableState<Boolean>,
    errorMessage: androidx.compose.runtime.MutableState<String?>,
) {
    // A blank username clears both collections and returns before touching the cache or network,
    // leaving errorMessage unchanged.
    if (currentStudentUsername.isBlank()) {
        classes.value = emptyList()
        materialsByClass.value = emptyMap()
        isLoading.value = false
        return
    }
    val username = currentStudentUsername
    val cachedClasses = studentFeedCache.loadCachedItems(username)
    if (cachedClasses.isNotEmpty()) {
        classes.value = cachedClasses
        // LinkedHashMap keeps the cached class order, and a class with no cached materials gets no
        // entry here.
        val cachedMaterials = LinkedHashMap<String, List<ClassMaterialItem>>()
        cachedClasses.forEach { summary ->
            studentFeedCache.getMaterials(username, summary.class_id)?.let { cached ->
                cachedMaterials[summary.class_id] = cached
            }
        }
        materialsByClass.value = cachedMaterials
    }
    // From here on, the finally block resets isLoading on every exit path, including the early
    // return after a failed class request.
    isLoading.value = true
    errorMessage.value = null
    try {
        val classResponse = ApiClient.getService().listOwnStudentClasses()
        val classBody = classResponse.body()
        if (!classResponse.isSuccessful || classBody == null || !classBody.isSuccess) {
            // If cached classes are already on screen, a failed class request leaves them in place
            // and sets no error message.
            if (cachedClasses.isEmpty()) {
                errorMessage.value =
                    classBody?.message?.takeUnless { it.isBlank() }
                        ?: "Could not load your classes (${classResponse.code()})."
            }
            return
        }
        val freshClasses = classBody.classes
        classes.value = freshClasses
        studentFeedCache.saveClasses(username, freshClasses)
        // Unlike the cached map, this map gets an entry for every fresh class, with an empty list
        // when neither the network nor the cache has materials.
        val materialsMap = mutableMapOf<String, List<ClassMaterialItem>>()
        for (classItem in freshClasses) {
            try {
                val materialsResponse =
                    ApiClient.getService().listStudentMaterials(classItem.class_id)
                val materialsBody = materialsResponse.body()
                if (
                    materialsResponse.isSuccessful && materialsBody != null && materialsBody.success
                ) {
                    materialsMap[classItem.class_id] = materialsBody.materials
                    studentFeedCache.saveMaterials(username, classItem.class_id, materialsBody.materials)
                } else {
                    materialsMap[classItem.class_id] =
                        studentFeedCache.getMaterials(username, classItem.class_id).orEmpty()
                }
            } catch (error: Exception) {
                // A failed class falls back to its cached materials.
                materialsMap[classItem.class_id] =
                    studentFeedCache.getMaterials(username, classItem.class_id).orEmpty()
            }
        }
        materialsByClass.value = materialsMap
        errorMessage.value = null
        // ClassMaterialCache is refreshed only after a full pass, using the flattened materials of
        // all classes.
        ClassMaterialCache.refreshCache(context) { materialsMap.values.flatten() }
    } catch (error: Exception) {
        // Exceptions from the per-class material requests are handled inside the loop, so this
        // catch sees failures of the class request, the cache writes or the final refresh.
        if (cachedClasses.isEmpty()) {
            errorMessage.value = error.message?.takeUnless { it.isBlank() } ?: "Could not load materials."
        }
    } finally {
        isLoading.value = false
    }
}
