/*
 * Draws one segment for each entry of a fixed list. A segment's bar is activated once its stage
 * has started, and its check icon shows once the stage has finished. Callers name a stage by its
 * scan state. The adapter changes the first entry with that state and redraws only that row. The
 * list reference never changes, so its size is the number of segments.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b.video_selfie_progress

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrofen.welcome_sdk.databinding.OnboardSdkVideoSelfieProgressItemBinding
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState

/** The video selfie's progress bar: a segment a stage, lit once started and checked once finished. */
class VideoSelfieProgressAdapter(
    private val context: Context,
    private val steps: List<VideoSelfieProgress>
) : RecyclerView.Adapter<VideoSelfieProgressAdapter.ViewHolder>() {

    override fun getItemCount() = steps.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(OnboardSdkVideoSelfieProgressItemBinding.inflate(LayoutInflater.from(context), parent))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val step = steps[position]
        holder.binding.ivVsProgressBar.isActivated = step.isStarted
        // INVISIBLE rather than GONE keeps the icon's space in the layout.
        holder.binding.ivVsProgressItemIcon.visibility = if (step.isFinished) View.VISIBLE else View.INVISIBLE
    }

    fun startVideoSelfieProgressStep(state: VideoSelfieScanState) = update(state) { it.isStarted = true }

    fun finishVideoSelfieProgressStep(state: VideoSelfieScanState) = update(state) { it.isFinished = true }

    fun areAllStepsCompleted() = steps.all { it.isFinished }

    fun completeVideoSelfieProgress() {
        // Marks every stage as both started and finished and redraws all rows, after which
        // areAllStepsCompleted returns true.
        steps.forEach { it.isStarted = true; it.isFinished = true }
        notifyItemRangeChanged(0, steps.size)
    }

    private fun update(state: VideoSelfieScanState, change: (VideoSelfieProgress) -> Unit) {
        val position = steps.indexOfFirst { it.item.videoSelfieScanState == state }
        // A scan state that no segment has is ignored, and nothing is redrawn.
        if (position < 0) return
        change(steps[position])
        notifyItemChanged(position)
    }

    class ViewHolder(val binding: OnboardSdkVideoSelfieProgressItemBinding) : RecyclerView.ViewHolder(binding.root)
}
