/*
 * Shows video selfie checks as RecyclerView rows, each with the check's text and icon taken from
 * resource ids; addItems appends to the adapter's own list and reports only the new range.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_selfie_checks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrofen.welcome_sdk.databinding.OnboardSdkVideoSelfieChecksItemBinding

class VideoSelfieChecksAdapter : RecyclerView.Adapter<VideoSelfieChecksAdapter.VideoSelfieChecksViewHolder>() {

    private val items = mutableListOf<VideoSelfieIntroCheck>()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoSelfieChecksViewHolder {
        return VideoSelfieChecksViewHolder(
            OnboardSdkVideoSelfieChecksItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
        )
    }

    override fun onBindViewHolder(holder: VideoSelfieChecksViewHolder, position: Int) {
        // The last-item flag is worked out at bind time, so with three items only position 2 gets
        // it.
        holder.bind(items[position], items.size - 1 == position)
    }

    fun addItems(checks: List<VideoSelfieIntroCheck>) {
        items.addAll(checks)
        // The range starts at the old size: with 3 items and 2 added, the list grows to 5 and
        // positions 3 and 4 are reported.
        notifyItemRangeInserted(items.size - checks.size, checks.size)
    }

    class VideoSelfieChecksViewHolder(
        val binding: OnboardSdkVideoSelfieChecksItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(videoSelfieCheck: VideoSelfieIntroCheck, isLastItem: Boolean) = with(binding) {
            // Both ids are resolved on each bind.
            tvVsChecksItemTitle.text = root.context.getString(videoSelfieCheck.textId)
            ivVsChecksIcon.setImageResource(videoSelfieCheck.drawableId)
            // The last item has no divider below it
            if (isLastItem) viewConnectorBottom.visibility = View.GONE
        }
    }
}
