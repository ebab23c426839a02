/*
 * Stores elements in an array that doubles when full.
 */
package app.vector

/** A growable array: [items] holds [size] elements at the front. */
class GrowableVector(initialCapacity: Int = 16) {
    var items: Array<Any?> = arrayOfNulls(initialCapacity)
        private set
    var size: Int = 0
        private set

    fun add(item: Any?) {
        // maxOf lets capacity 0 grow to 1; 16 grows to 32.
        if (size == items.size) items = items.copyOf(maxOf(1, size * 2))
        items[size++] = item
    }

    operator fun get(index: Int): Any? {
        if (index !in 0 until size) throw IndexOutOfBoundsException("$index of $size")
        return items[index]
    }

    fun clear() {
        // Nulls used slots so they hold no references; capacity stays.
        items.fill(null, 0, size)
        size = 0
    }
}
