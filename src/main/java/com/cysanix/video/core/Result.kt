package com.cysanix.video.core

/** A successful answer; data is a VideoCollectionResult for VideoCollection.next. */
class Result(val data: Any)
