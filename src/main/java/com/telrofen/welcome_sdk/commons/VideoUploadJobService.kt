/*
 * Schedules one upload job per recorded module and, when the job runs, fetches an upload URL for
 * that module's recording and sends the matching .mp4 file there. enqueueWork stores the module
 * name and session token in the job's extras; onStartJob reads them back, posts an upload-started
 * event and runs the upload on the io scheduler. A flag handed to the error callback decides
 * whether jobFinished asks for a reschedule.
 */
package com.telrofen.welcome_sdk.commons

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Uploads a module's screen recording once the device has a network. A failed upload asks the
 * JobScheduler for another try; the error callback gives up after three attempts.
 */
class VideoUploadJobService : JobService() {

    private val disposables = CompositeDisposable()

    /**
     * Read from the IncodeWelcome singleton on each access, so the SDK must be initialised before
     * a job runs.
     */
    val repository: IncodeWelcomeRepository
        get() = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository

    override fun onStartJob(params: JobParameters): Boolean {
        // Both extras are written by enqueueWork; a job without them fails here with
        // NullPointerException, and an unknown module name with IllegalArgumentException from
        // valueOf.
        val module = ScreenRecordModule.valueOf(params.extras.getString(KEY_MODULE)!!)
        val token = params.extras.getString(KEY_TOKEN)!!
        val fileName = module.buildFileName()
        // Starts false, so an upload that succeeds ends with jobFinished(params, false) and no
        // reschedule.
        val failed = Ref.BooleanRef()
        VideoRecordingStatus.postEvent(VideoRecordingEvent.VideoRecordingUploadStarted(module))
        // doFinally also runs when onStopJob disposes the stream, so jobFinished is called then
        // too.
        disposables.add(
            repository.generateSessionRecordingUploadUrl(token, fileName)
                .flatMap { repository.uploadVideo(it.getUrl(), File(ScreenRecordModule.getOutputPath(repository), "$fileName.mp4")) }
                .subscribeOn(Schedulers.io())
                .doFinally { jobFinished(params, failed.element) }
                .subscribe(
                    UploadRecordingSuccessCallback(module, this),
                    UploadRecordingErrorCallback(failed, Ref.IntRef(), module, this, params, fileName),
                )
        )
        // true tells the system the work goes on asynchronously until jobFinished is called.
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        // true from onStopJob asks JobScheduler to run the job again later under the same
        // constraints.
        disposables.clear()
        return true
    }

    companion object {
        private const val KEY_MODULE = "module"
        private const val KEY_TOKEN = "token"
        private const val JOB_ID_BASE = 7300

        /**
         * One fixed id per module, e.g. ordinal 2 gives 7302; scheduling again for the same module
         * replaces its pending job, and cancel finds it by the same id.
         */
        private fun jobId(module: ScreenRecordModule) = JOB_ID_BASE + module.ordinal

        @JvmStatic
        fun enqueueWork(context: Context, module: ScreenRecordModule, token: String) {
            val extras = PersistableBundle().apply {
                putString(KEY_MODULE, module.name)
                putString(KEY_TOKEN, token)
            }
            val job = JobInfo.Builder(jobId(module), ComponentName(context, VideoUploadJobService::class.java))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setExtras(extras)
                .build()
            (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).schedule(job)
        }

        @JvmStatic
        fun cancel(context: Context, module: ScreenRecordModule) =
            (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).cancel(jobId(module))

        /** The upload callbacks' way to reach the service's repository: args = [service]. */
        @JvmStatic
        fun invokeFlattened(args: Array<Any?>, operation: Int, operand: Int, noise: Int): Any =
            (args[0] as VideoUploadJobService).repository

        @JvmStatic
        fun trackUploadEvent(service: VideoUploadJobService, fileName: String, event: Event) =
            EventUtils.sendEvent(service.repository, event, null, mapOf(EventValues.FILE_NAME.value to fileName))
    }
}
