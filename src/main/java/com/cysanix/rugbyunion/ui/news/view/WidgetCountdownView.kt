/*
 * Shows a live countdown to finishDate as days, hours, minutes and seconds, and tells delegate
 * when it reaches zero. Setting finishDate cancels any running countdown and, if the date is not
 * in the past, starts an RxJava interval on the main thread that counts the remaining seconds
 * down. Leaving the window disposes the subscription, and attaching again re-runs the setter so
 * the countdown resumes from the current time.
 */
package com.cysanix.rugbyunion.ui.news.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.cysanix.rugby.leinster.R
import com.cysanix.rugbyunion.databinding.LayoutHomeWidgetCountdownBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

class WidgetCountdownView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    /**
     * A null assignment leaves the stored date and any running countdown untouched.
     */
    var finishDate: Long? = null
        set(value) {
            if (value != null) field = value
            value?.let {
                // Whole seconds left, truncated: a date 90,500 ms ahead gives 90, and the ticks
                // show 90, 89, and so on down to 0.
                val seconds = (it - System.currentTimeMillis()) / 1000

                countdownSubscription?.dispose()
                // A past date cancels the old countdown but starts no new one, so onFinished is
                // not called for it.
                if (seconds >= 0) {
                    countdownSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(CountdownMapper(seconds))
                        .takeUntil(ZeroPredicate)
                        .subscribe({
                            // For example, 90061 seconds shows 1 day, 1 hour, 1 minute and 1
                            // second.
                            binding?.days = (it / 60 / 60 / 24).toInt()
                            binding?.hours = (it / 60 / 60 % 24).toInt()
                            binding?.minutes = (it / 60 % 60).toInt()
                            binding?.seconds = (it % 60).toInt()
                        }, ErrorLogger, Action {
                            // Runs on completion, after the zero value has been shown, because
                            // takeUntil emits the value that matches and then completes.
                            delegate?.onFinished()
                        })
                }
            }
        }

    private var countdownSubscription: Disposable? = null

    private var binding: LayoutHomeWidgetCountdownBinding? = null
    var delegate: CountdownDelegate? = null

    init {
        initView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the countdown from the stored date after a detach.
        finishDate?.let { finishDate = it }
    }

    override fun onDetachedFromWindow() {
        // Disposed before the view detaches so the interval stops updating a view that is off
        // screen.
        countdownSubscription?.dispose()
        super.onDetachedFromWindow()
    }

    private fun initView() {
        val inflater = LayoutInflater.from(context)
        val root = inflater.inflate(R.layout.layout_home_widget_countdown, this, false)
        binding = LayoutHomeWidgetCountdownBinding.bind(root)

        addView(root)
    }

    private class CountdownMapper(private val total: Long) : Function<Long, Long> {
        /**
         * Maps the tick index to the seconds left, counting down from the starting total.
         */
        override fun apply(index: Long): Long {
            return total - index
        }
    }

    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            timber.log.Timber.e(e, "Countdown failed")
        }
    }

    private object ZeroPredicate : io.reactivex.functions.Predicate<Long> {
        /**
         * Uses <= rather than ==, so the stream also stops if the count starts at or below zero.
         */
        override fun test(i: Long): Boolean = i <= 0
    }
}
