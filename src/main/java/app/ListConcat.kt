package app

/**
 * A new list holding this list's items followed by the items of each of [others], in the order
 * given; the inputs are left unchanged.
 */
fun <T> List<T>.concatWith(vararg others: List<T>): List<T> {
    val all = ArrayList<T>(size + others.sumOf { it.size })
    all.addAll(this)
    others.forEach { all.addAll(it) }
    return all
}
