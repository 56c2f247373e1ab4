package uk.co.norralio.getoutside.core.exception

/**
 * What a use case gives back on its left side, and what it may throw. Feature failures extend
 * [GenericFailure].
 */
sealed class Failure : Throwable() {
    object NetworkConnection : Failure()
    object ServerError : Failure()
    data class HttpError(val code: Int) : Failure()
    open class GenericFailure : Failure()
}
