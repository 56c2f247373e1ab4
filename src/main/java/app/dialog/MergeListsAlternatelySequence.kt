package app.dialog

class MergeListsAlternatelySequence<T>(
    private val lists: Array<List<T>>
) {

    // Yields one element from each list in turn until every element has been emitted
    fun sequence(): Sequence<T> = sequence {
        val sz = lists.sumBy { it.size }
        val iterators = ArrayList<Iterator<T>>(lists.size).apply {
            lists.forEach {
                add(it.iterator())
            }
        }

        var counter = 0
        // Counting against the total lets shorter lists drop out; e.g. sizes 3 and 1 yield a1, b1,
        // a2, a3.
        while (counter < sz) {
            iterators.forEach {
                if (it.hasNext()) {
                    yield(it.next())
                    counter += 1
                }
            }
        }
    }
}
