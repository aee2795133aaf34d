/*
 * Hosts the main screen. injectComponent inflates the layout, lets the activity component fill the
 * injected fields, registers the presenter and view extensions, and wires the drawer and toolbar
 * to the binding. It then asks the user to pick a favourite team if none is stored. Each onResume
 * first runs a one-time upgrade when the stored data version is missing or below dataVersion, then
 * registers a handler that shows a Snackbar for each TeamChangedEvent. The choose-team dialog is
 * kept so that onDestroy can dismiss it.
 */
package com.cysanix.rugbyunion.ui.main.view

import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.aurelhubert.ahbottomnavigation.b
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.cysanix.rugbyunion.data.common.model.DataProviders
import com.cysanix.rugbyunion.data.news.model.NewsArticle
import com.cysanix.rugbyunion.databinding.ActivityMainBinding
import com.cysanix.rugbyunion.di.ActivityComponent
import com.cysanix.rugbyunion.feature.PreferenceKeys.DATA_VERSION_KEY
import com.cysanix.rugbyunion.feature.main.presenter.MainPresenter
import com.cysanix.rugbyunion.feature.team.FavouriteTeam.MY_TEAM_ID
import com.cysanix.rugbyunion.feature.team.event.TeamChangedEvent
import com.cysanix.rugbyunion.ui.common.UiNavigator
import com.cysanix.rugbyunion.ui.common.view.BaseActivity
import com.cysanix.rugbyunion.ui.common.view.ToolbarViewExtension
import com.cysanix.rugby.leinster.R
import com.snowplowanalytics.snowplow.tracker.Tracker

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class MainActivity : BaseActivity(), ToolbarViewExtension {
  /**
   * These fields are filled by activityComponent.inject in injectComponent, so they must not be
   * read before that call.
   */
  @Inject lateinit var presenter: MainPresenter
  @Inject lateinit var navigationDrawerViewExtension: NavigationDrawerViewExtension
  @Inject lateinit var toolbarViewExtension: ToolbarViewExtensionImpl
  @Inject lateinit var tracker: Tracker
  @Inject lateinit var busSubscriber: g.e.f.a
  @Inject lateinit var sharedPreferences: SharedPreferences

  @Inject
  lateinit var realm: io.realm.n

  @Inject lateinit var uiNavigator: UiNavigator
  lateinit var binding: ActivityMainBinding
  private var bottomNavigation: b? = null
  private var disposable: Disposable? = null
  /**
   * Keeps the shown dialog so that onDestroy can dismiss it before the activity goes away.
   */
  private var chooseTeamDialog: AlertDialog? = null

  /**
   * Compared with the stored DATA_VERSION_KEY value in onResume: an absent value or a value of 4
   * triggers the upgrade, while a value of 5 skips it.
   */
  private val dataVersion = 5

  private fun showChooseTeamDialog() {
    // The dialog appears only when no team id is stored (a missing key reads as an empty string)
    // and the show_home_widget resource flag is true.
    if (sharedPreferences.getString(MY_TEAM_ID, "").isNullOrEmpty() && resources.getBoolean(R.bool.show_home_widget)) {
      val builder = AlertDialog.Builder(this)
      builder.setMessage(getString(R.string.choose_team_dialog))
          .setPositiveButton(getString(R.string.choose_team_button_text)) { dialog, _ ->
            this.uiNavigator.showChooseFavouriteTeamScreen(true)
            dialog.dismiss()
          }
      builder.create()
      // show() returns the dialog it displays, and that reference is the one onDestroy dismisses.
      this.chooseTeamDialog = builder.show()
    }
  }

  override fun setupToolbar(toolbar: Toolbar?) {
    super.setupToolbar(toolbar)
    toolbar?.let { navigationDrawerViewExtension.attachToolbar(it) }
  }

  override fun injectComponent(activityComponent: ActivityComponent) {
    // The content view comes from the binding before injection, because the setupDrawer call below
    // looks up its views under binding.root.
    binding = ActivityMainBinding.inflate(layoutInflater).also { setContentView(it.root) }
    activityComponent.inject(this)
    registerPresenterViews(presenter, navigationDrawerViewExtension, toolbarViewExtension)
    registerViewExtensions(navigationDrawerViewExtension)

    navigationDrawerViewExtension.setupDrawer(
      binding.root.findViewById<DrawerLayout>(R.id.drawer_layout),
      binding.root.findViewById<NavigationView>(R.id.navigation_view),
      bottomNavigation
    )
    navigationDrawerViewExtension.attachPresenter(presenter)
    presenter.attachBinding(binding)
    toolbarViewExtension.setupToolbarLayout(binding.toolbarLayout)
    // This runs the override above, so the drawer extension receives the toolbar only after
    // setupDrawer has run.
    setupToolbar(binding.toolbarLayout.toolbar)

    showChooseTeamDialog()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Forwards the result to whichever fragment is currently in fl_content; if that container is
    // empty, nothing more happens.
    supportFragmentManager.findFragmentById(R.id.fl_content)?.onActivityResult(
      requestCode, resultCode, data
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    g.f.a.b.d(this, ContextCompat.getColor(this, com.cysanix.video.ui.R.color.colorPrimary))

    val builder = g.h.a.b.g_2(3, 10)
    builder.j(R.string.rating_dialog_message)

    g.h.a.b.h(builder)
    g.h.a.b.m(this)
  }

  override fun onPause() {
    super.onPause()
    // This runs on every pause, while each onResume registers a fresh TeamChangedEvent handler.
    busSubscriber.b()
  }

  override fun onResume() {
    super.onResume()

    // For example, a stored value of 3 satisfies 3 < 5 and the upgrade runs. The default of 0 is
    // only a fallback, since the key is known to be present at that point.
    if (!sharedPreferences.contains(DATA_VERSION_KEY) || sharedPreferences.getInt(DATA_VERSION_KEY, 0) < dataVersion) {
      // Clear stored news articles when the stored data version is older than the current one
      realm.beginTransaction()
      realm.q0(NewsArticle::class.java)
      realm.f()

      // Migrate existing favourite team IDs from Sotic to Opta
      if (sharedPreferences.contains(MY_TEAM_ID)) {
        // The stored id is replaced with its converted form; a null stored value is converted as
        // an empty string.
        sharedPreferences
            .edit()
            .putString(
                MY_TEAM_ID,
                DataProviders.soticToOptaTeamId(
                    this, sharedPreferences.getString(MY_TEAM_ID, "") ?: ""
                )
            )
            .apply()
      }

      // The version is written last, so later resumes skip this block until dataVersion is raised.
      sharedPreferences.edit().putInt(DATA_VERSION_KEY, dataVersion).apply()
    }

    busSubscriber.a(TeamChangedEvent::class) {
      // Adding a favourite shows the new-favourite text for a long duration, while removing one
      // shows the removal text for a short duration.
      val (toastText, toastDuration) = if (it.isFavourite) {
        Pair(String.format(getString(R.string.choose_team_new_favourite, it.teamName)), Snackbar.LENGTH_LONG)
      } else {
        Pair(String.format(getString(R.string.choose_team_remove_favourite, it.teamName)), Snackbar.LENGTH_SHORT)
      }

      Snackbar.make(binding.root, toastText, toastDuration).show()
    }
  }

  override fun onStart() {
    super.onStart()
  }

  override fun onStop() {
    super.onStop()
    // Disposes the held subscription if there is one; a null value leaves nothing to do.
    disposable?.dispose()
  }

  override fun onDestroy() {
    // The dialog is dismissed before super.onDestroy, and the reference is cleared so the finished
    // activity holds no dialog.
    chooseTeamDialog?.dismiss()
    chooseTeamDialog = null
    super.onDestroy()
  }
}
