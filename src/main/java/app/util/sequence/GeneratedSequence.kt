package app.util.sequence

internal class GeneratedSequence<T : Any>(val seed: () -> T?, val next: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextItem: T? = null
        var nextState: Int = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue

        fun calcNext() {
            // seed runs only on the first calculation. After that each value is computed from the
            // previous item.
            nextItem = if (nextState == -2) seed() else next(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            if (nextState < 0) calcNext()
            if (nextState == 0) throw NoSuchElementException()
            // nextState is 1 here, so nextItem is non-null and the unchecked cast holds.
            val result = nextItem as T
            // Do not clean nextItem (to avoid keeping reference on yielded instance) -- need to keep state for getting next value
            nextState = -1 // we'll need to calculate next value next time
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState < 0) calcNext()
            return nextState == 1
        }
    }
}
