package com.cysanix.cms.ui.gallery.list

import com.cysanix.cms.core.gallery.list.GalleryListDataSource
import com.cysanix.cms.core.model.ContentImage

/**
 * Shows the images of the gallery the repository holds (the children of the CMS gallery block)
 * in two columns upright and three on its side, or the empty state when there are none.
 */
class GalleryListPresenterImpl(
    private val view: GalleryListView,
    private val repository: GalleryListDataSource
) : GalleryListContract.Presenter {

    private fun columns(portrait: Boolean) = if (portrait) 2 else 3

    private fun load(): List<ContentImage> {
        repository.images = repository.gallery?.children.orEmpty().map { ContentImage.fromContent(it) }
        view.setListVisible(repository.images.isNotEmpty())
        view.setEmptyStateVisible(repository.images.isEmpty())
        return repository.images
    }

    override fun start(portrait: Boolean) {
        view.setupToolbar()
        view.showGallery(load(), columns(portrait))
        view.trackView(repository.gallery?.id)
    }

    override fun onRefresh() {
        view.updateImages(load())
    }

    override fun onOrientationChanged(portrait: Boolean) {
        view.showGallery(repository.images, columns(portrait))
    }

    override fun onImageClicked(position: Int) {
        view.openDetail(position, ArrayList(repository.images))
    }
}
