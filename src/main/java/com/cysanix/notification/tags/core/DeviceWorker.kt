package com.cysanix.notification.tags.core

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.notification.tags.syncTags
import com.cysanix.notification.tags.core.data.models.AssociatedId
import com.cysanix.notification.tags.core.data.models.DeviceTag
import com.google.gson.Gson

/** Creates or updates this device on the tags server with its tags and ids, then stores the tags. */
class DeviceWorker(val context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = syncTags()

    companion object {
        /** Queues a sync after any queued one: with [tags], [ids], and/or reading the server's tags back ([syncData]). */
        fun enqueue(context: Context, tags: List<DeviceTag>? = null, ids: List<AssociatedId>? = null, syncData: Boolean = false) {
            val input = Data.Builder().putBoolean("KEY_SYNC_DATA", syncData)
            tags?.let { input.putString("KEY_TAGS", Gson().toJson(it)) }
            ids?.let { input.putString("KEY_ASSOCIATED_IDS", Gson().toJson(it)) }
            val request = OneTimeWorkRequest.Builder(DeviceWorker::class.java)
                .setInputData(input.build())
                .build()
            WorkManager.getInstance(context).enqueueUniqueWork("DeviceWorker", ExistingWorkPolicy.APPEND_OR_REPLACE, request)
        }
    }
}
