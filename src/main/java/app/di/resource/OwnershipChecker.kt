/*
 * Decides whether a creator id belongs to the current user. It prefers the id cached by
 * GetUserAccountUseCase and calls the account API only when nothing is cached.
 */
package app.di.resource

import app.extensions.getRightOrNull
import javax.inject.Inject

class OwnershipChecker @Inject constructor(
    private val getUserAccountUseCase: GetUserAccountUseCase
) {

    suspend fun checkIfItemIsMine(creatorId: String): Boolean {
        val currentUserId = getUserAccountUseCase.userStorage.preferencesRepository.getString("USER_ID_KEY", null)
        // fall back to fetching the account when no user id is cached
        return currentUserId?.equals(creatorId) ?: let {
            val userAccount = getUserAccountUseCase.run().getRightOrNull()
            val userId = userAccount?.userId
            // If the fetch failed, userId is null and cannot equal the non-null creatorId, so the
            // result is false.
            creatorId == userId
        }
    }
}
