/*
 * An ImageView that hands its behaviour to a presenter: clicks and window attach and detach are
 * forwarded to it, and the presenter calls back loadImage, which loads a URL through Glide into
 * this view, or clear, which removes the drawable.
 */
package com.cysanix.fs.bar.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.cysanix.fs.bar.core.network.model.BarModel

class FanScoreBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ImageView(context, attrs, defStyle), BarView {

    private val presenter: BarPresenter = PresenterProvider.presenterFactory.create(this)

    init {
        setOnClickListener { presenter.onBarClick() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attach()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.detach()
    }

    override fun loadImage(url: String) {
        Glide.with(context).load(url).into(this)
    }

    override fun clear() {
        setImageDrawable(null)
    }

    /**
     * A null listener is passed on unchanged to the presenter.
     */
    fun setOnBarClickListener(listener: ((type: BarModel.Type) -> Unit)?) {
        presenter.setListener(listener)
    }
}
