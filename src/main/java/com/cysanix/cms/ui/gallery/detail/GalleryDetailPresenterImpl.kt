package com.cysanix.cms.ui.gallery.detail

import com.cysanix.cms.core.gallery.detail.GalleryDetailDataSource
import com.cysanix.cms.core.model.ContentImage

/**
 * Keeps the images in the repository; for the page shown it gives the view the 1-based count, the
 * image's title and its caption (the image's content), and shares the image's link.
 */
class GalleryDetailPresenterImpl(
    private val view: GalleryDetailView,
    private val repository: GalleryDetailDataSource
) : GalleryDetailContract.Presenter {

    override fun loadImages(images: List<ContentImage>?, position: Int) {
        repository.images = images ?: emptyList()
        view.enableHomeButton()
        view.showImages(repository.images, position)
        onPageSelected(position)
    }

    override fun onPageSelected(position: Int) {
        val image = repository.images.getOrNull(position) ?: return
        view.showGalleryCount(position + 1, repository.images.size)
        view.setTitle(image.title)
        view.showCaption(image.content)
    }

    override fun onShareClicked(position: Int) {
        val image = repository.images.getOrNull(position) ?: return
        (image.link ?: image.image)?.let { view.shareLink(image.title ?: "", it) }
    }
}
