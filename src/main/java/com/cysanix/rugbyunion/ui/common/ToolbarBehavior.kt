/*
 * Wraps AppBarLayout's standard behavior with a switch. Both overrides pass the event to the
 * standard behavior when interactionEnabled is true and otherwise return false, so the bar neither
 * consumes touches nor joins nested scrolls.
 */
package com.cysanix.rugbyunion.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

/**
 * Wrapper class of AppBarLayout Behavior
 * Passes touch and nested scroll events on to the AppBarLayout Behavior only while interaction is enabled.
 */
class ToolbarBehavior(context: Context, attributeSet:  AttributeSet) : AppBarLayout.Behavior(context, attributeSet) {

  private var interactionEnabled = true

  override fun onTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean {
    return if (interactionEnabled) {
      super.onTouchEvent(parent, child, ev)
    } else {
      false
    }
  }

  /**
   * Returning false here means the CoordinatorLayout does not send the rest of this nested scroll
   * to the bar, so the bar stays where it is for that gesture.
   */
  override fun onStartNestedScroll(
    parent: CoordinatorLayout,
    child: AppBarLayout,
    directTargetChild: View,
    target: View,
    nestedScrollAxes: Int,
    type: Int
  ): Boolean {

    return if (interactionEnabled) {
      super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type)
    } else {
      false
    }
  }

}
