/*
 * Placement step of a scrollable tab row, passed to layout as its placement lambda. It places the
 * tabs left to right from startOffset and records each one's position in dp. Those positions are
 * handed to the indicator slot and also drive scrolling toward the selected tab through the shared
 * indicatorState. indicatorState remembers the last selected index, so scrolling is only requested
 * when the selection changes.
 */
package app.tabrow

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Places the tabs, the divider and the indicator of a scrollable tab row, then scrolls the
 * row so that the selected tab is centred where possible.
 */
class TabRowMeasurePolicy(
  val startOffset: Int,
  val tabs: ArrayList<Placeable>,
  val measureScope: SubcomposeMeasureScope,
  val dividerContent: @Composable () -> Unit,
  val indicatorState: TabIndicatorState,
  val selectedIndex: Int,
  val constraints: Constraints,
  val layoutWidth: Ref.IntRef,
  val layoutHeight: Ref.IntRef,
  val tabsContent: @Composable (tabPositions: List<TabPosition>) -> Unit,
  val tabCount: Int
) : (Placeable.PlacementScope) -> Unit {
  override fun invoke(placementScope: Placeable.PlacementScope) {
    with(placementScope) {
      with(measureScope) {
        val tabPositions = ArrayList<TabPosition>()
        var left = startOffset
        tabs.forEach { tab ->
          tab.placeRelative(left, 0)
          tabPositions.add(TabPosition(left.toDp(), tab.width.toDp()))
          left += tab.width
        }
        // The divider is stretched to exactly the layout width and aligned to the bottom edge by
        // its own measured height.
        subcompose(TabRowSlot.Divider, dividerContent).forEach {
          val placeable = it.measure(
            constraints.copy(
              minWidth = layoutWidth.element,
              maxWidth = layoutWidth.element,
              minHeight = 0
            )
          )
          placeable.placeRelative(0, layoutHeight.element - placeable.height)
        }
        // Indicator content receives the collected tab positions and is measured to the exact
        // layout size, so it can draw anywhere over the row.
        subcompose(TabRowSlot.Indicator, content = {
          tabsContent(tabPositions)
        }).forEach { measurable ->
          measurable.measure(Constraints.fixed(layoutWidth.element, layoutHeight.element)).placeRelative(0, 0)
        }

        indicatorState.apply {
          if (lastSelectedIndex == null || lastSelectedIndex != selectedIndex) {
            lastSelectedIndex = selectedIndex
            // lastSelectedIndex is set before this check, so an out-of-range index is remembered
            // and not retried on the next placement.
            val selectedTab = tabPositions.getOrNull(selectedIndex) ?: return@apply
            val lastTab = tabPositions.last()
            // Example with startOffset 0, five 100px tabs and maxValue 200: rowWidth 500,
            // visibleWidth 300; selecting tab 3 (left 300) gives centeredScroll 300 - (150 - 50) =
            // 200, maxScroll 200, so scrollPos 200.
            val rowWidth = (lastTab.left + lastTab.width).roundToPx() + startOffset
            val visibleWidth = rowWidth - scrollState.maxValue
            val centeredScroll = selectedTab.left.roundToPx() -
                (visibleWidth / 2 - selectedTab.width.roundToPx() / 2)
            val maxScroll = rowWidth - visibleWidth
            val scrollPos = centeredScroll.coerceIn(0, if (maxScroll < 0) 0 else maxScroll)

            // The scroll is launched in indicatorState's scope, so it runs after placement
            // returns, and only when the position actually differs.
            if (scrollState.value != scrollPos) {
              scope.launch {
                scrollState.scrollTo(scrollPos)
              }
            }
          }
        }
      }
    }
  }
}
