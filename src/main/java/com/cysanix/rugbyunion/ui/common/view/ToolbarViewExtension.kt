package com.cysanix.rugbyunion.ui.common.view

import androidx.appcompat.widget.Toolbar

/** A screen that sets up its toolbar (BaseActivity makes it the action bar). */
interface ToolbarViewExtension {
    fun setupToolbar(toolbar: Toolbar?)
}

/** A part of a screen that gets the back press before the screen does; true when it used it. */
interface ViewExtension {
    fun onBackPressed(): Boolean
}

/** A presenter that a screen hands its views to, and takes them back from when it is destroyed. */
interface Presenter {
    fun attachView(view: Any)
    fun detachViews()
}
