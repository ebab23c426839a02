package app.ads5

/** An entry of the store sheet; SortComparator kind 0 orders entries by their sheet position. */
class SheetItem(@JvmField val appSheet: Position) {
    /** Where the entry stands in the sheet. */
    class Position(@JvmField val order: Int)
}
