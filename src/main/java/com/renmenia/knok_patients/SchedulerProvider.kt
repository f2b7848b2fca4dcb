package com.renmenia.knok_patients

import android.os.AsyncTask
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Work runs on the AsyncTask pool and its results come back on the main thread.
 */
class SchedulerProvider @Inject constructor() {
    val asyncTaskScheduler: Scheduler = Schedulers.from(AsyncTask.THREAD_POOL_EXECUTOR)
    val uiScheduler: Scheduler = AndroidSchedulers.mainThread()
}
