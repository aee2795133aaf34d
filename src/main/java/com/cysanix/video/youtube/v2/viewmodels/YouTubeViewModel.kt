/*
 * Loads videos from the repository and publishes them through the videos LiveData. loadVideos
 * fetches on the io scheduler and delivers on the main scheduler, so the value is set there. Each
 * subscription is added to compositeDisposable, which onCleared disposes when the ViewModel is
 * cleared.
 */
package com.cysanix.video.youtube.v2.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cysanix.video.youtube.v2.YouTubeRepository
import com.cysanix.video.youtube.v2.models.IncrowdYouTubeVideo

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import timber.log.Timber

class YouTubeViewModel(
    private val repo: YouTubeRepository,
    private val ioScheduler: Scheduler,
    private val mainScheduler: Scheduler
): ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    val videos =
        MutableLiveData<List<IncrowdYouTubeVideo>>()

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    /**
     * Each call adds a further subscription without cancelling earlier ones.
     */
    fun loadVideos() {
        repo.getVideos()
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe({ videoResponse ->
                if (videoResponse.status == "success")
                    // A status other than "success" is dropped and leaves videos unchanged, while
                    // an error is only logged with the client id.
                    videos.value = videoResponse.data
            }, { err ->
                Timber.e(err, "Failed to get youtube videos for client ${repo.clientId}")
            })
            .addTo(compositeDisposable)
    }
}
