/*
 * Builds the onboarding intro screen. It injects its SharedPreferences through a Dagger component
 * built from application-context modules, adds five slides, and records in preferences that
 * onboarding was shown. It then sets the slide pager's background and swaps the page indicator's
 * selected-dot paint by reflection.
 */
package com.cysanix.rugbyunion.ui.onboarding.view

import android.content.SharedPreferences
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.cysanix.rugby.leinster.R
import com.cysanix.rugbyunion.di.AppModule
import com.cysanix.rugbyunion.di.DaggerAppComponent
import com.cysanix.rugbyunion.di.DatabaseModule
import com.cysanix.rugbyunion.di.NetworkModule
import io.github.dreierf.materialintroscreen.MaterialIntroActivity
import io.github.dreierf.materialintroscreen.widgets.InkPageIndicator
import javax.inject.Inject

class OnboardingActivity : MaterialIntroActivity() {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DaggerAppComponent.builder()
                .networkModule(NetworkModule(applicationContext))
                .databaseModule(DatabaseModule(applicationContext))
                .appModule(AppModule(applicationContext))
                .build()
                .inject(this)

        E0().f(View::setAlpha)

        L0()

        // The range 0..4 is inclusive, so five slides are added, each given its index 0 to 4
        // before addSlide.
        for (i in 0..4) {
            val presenterProvider = PresenterProvider()
            presenterProvider.setPosition(i)
            addSlide(presenterProvider)
        }

        // The flag is set when the slides are built, not when they are finished, so leaving early
        // still counts as shown; apply() writes in the background.
        sharedPreferences.edit().putBoolean(ONBOARDING_SHOWN, true).apply()

        val slidesViewPager = findViewById<View>(R.id.view_pager_slides)!!
        slidesViewPager.setBackgroundResource(R.drawable.onboarding_background)

        try {
            // Reflection replaces the private selectedPaint field with an anti-aliased paint in
            // colorSelected, and invalidate redraws with it. A failed cast or a missing field
            // lands in the catch below.
            val indicator: InkPageIndicator = findViewById<View>(R.id.indicator) as InkPageIndicator
            val indicatorClass = indicator.javaClass
            val field = indicatorClass.getDeclaredField("selectedPaint")
            field.isAccessible = true
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = ContextCompat.getColor(this, R.color.colorSelected)
            field.set(indicator, paint)
            indicator.invalidate()
        } catch (e: Exception) {
            // The indicator keeps its default selected colour
        }

    }
}
