package sorting

import app.model.FixtureItem

/** Fixture order (kind 8): by kick-off date, fixtures without a date first. */
class OrderComparator(private val kind: Int) : Comparator<FixtureItem> {
    override fun compare(a: FixtureItem, b: FixtureItem): Int = compareValues(a.dateTime, b.dateTime)
}
