package saved.activities

import app.syritix.adapter.SavedActivity
import app.util.either.Either

/**
 * Orders the saved list for display (see [SortedBookmarksComparator]). The list passed in is
 * left unchanged.
 */
object SavedItemsMapper : (ArrayList<SavedActivity>) -> ArrayList<SavedActivity> {
    override fun invoke(items: ArrayList<SavedActivity>): ArrayList<SavedActivity> =
        ArrayList(items.sortedWith(SortedBookmarksComparator.INSTANCE))
}

/**
 * Lifts a plain mapping into a step of an [Either] chain (for flatMapRight): the mapped value,
 * always on the right.
 */
class KleisliRight<L, A, B>(private val mapping: (A) -> B) : suspend (A) -> Either<L, B> {
    override suspend fun invoke(value: A): Either<L, B> = Either.Right(mapping(value))
}
