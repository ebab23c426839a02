package layout

/** A growable list over an array: [content] holds the [size] items first, then nulls. */
class FilterList(initialCapacity: Int = 16) {
    var content: Array<Any?> = arrayOfNulls(maxOf(initialCapacity, 1))
        private set

    var size: Int = 0
        private set

    fun add(item: Any?) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = item
    }

    operator fun get(index: Int): Any? {
        if (index >= size) throw IndexOutOfBoundsException("$index of $size")
        return content[index]
    }
}
