/*
 * Removes one cached class post from the local repository by id.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalSyncRepository

suspend fun deleteCachedPost(repository: LocalSyncRepository, postId: String) {
    repository.deleteClassPost(postId)
}
