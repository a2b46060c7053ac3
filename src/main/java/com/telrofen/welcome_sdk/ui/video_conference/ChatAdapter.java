/*
 * Displays video-conference chat messages in a RecyclerView, picking an interviewer or user layout
 * from each message's author. The view type is the author's enum ordinal, and it chooses the
 * layout when the holder is created. Binding then fills the text, date and time from the message
 * and, for user rows only, loads the avatar file through Glide. The message list is held by
 * reference, so callers change it and then call onNewChatMessage to redraw.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.DateUtils;

import java.io.File;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter {

    /**
     * This image is shown in every user-message row, and it is read from the file on each bind
     * because Glide caching is turned off below.
     */
    private final File avatarFile;
    private List<VideoConferenceChatMessage> messages;

    public ChatAdapter(final List<VideoConferenceChatMessage> list, final File file) {
        this.messages = list;
        this.avatarFile = file;
    }

    @Override
    public int getItemViewType(int position) {
        // The order of the author enum's constants must stay in step with the 0 and 1 checks in
        // onCreateMessageViewHolder.
        return messages.get(position).author.ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        return onCreateMessageViewHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder only ever builds the inner ViewHolder type.
        onBindViewHolder((ViewHolder) viewHolder, position);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    // View type 0 is an interviewer message, 1 is a user message.
    public ViewHolder onCreateMessageViewHolder(final ViewGroup viewGroup, final int viewType) {
        final View view;
        if (viewType == 0) {
            view = LayoutInflater.from(
                    viewGroup.getContext()).inflate(R.layout.onboard_sdk_conference_chat_message_interviewer,
                    viewGroup,
                    false);
        } else if (viewType == 1) {
            view = LayoutInflater.from(
                    viewGroup.getContext()).inflate(R.layout.onboard_sdk_conference_chat_message_user,
                    viewGroup,
                    false);
        } else {
            view = null;
        }

        return new ViewHolder(view);
    }

    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        viewHolder.messageText.setText(messages.get(position).text);
        viewHolder.dateText.setText(DateUtils.formatDate(messages.get(position).timestamp));
        viewHolder.timeText.setText((String) DateUtils.formatDateWithArgs(new Object[]{Long.valueOf(messages.get(
                position).timestamp)}, 344663954, -344663954,
                (int) System.currentTimeMillis()));
        // Only user messages show the avatar image.
        if (1 == viewHolder.getItemViewType()) {
            // Memory and disk caches are both skipped, so a replaced avatar file shows on the next
            // bind rather than a stale cached copy.
            Glide.with(viewHolder.avatar)
                    .load(avatarFile)
                    .skipMemoryCache(true)
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.onboard_sdk_placeholder_face)
                    .into(viewHolder.avatar);
        }
    }

    public void onNewChatMessage() {
        // Every row is rebound, not just the new one, since no inserted position is passed to the
        // adapter.
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatar;
        public TextView messageText;
        public TextView dateText;
        public TextView timeText;

        public ViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.ivAvatar);
            messageText = view.findViewById(R.id.tvMessage);
            dateText = view.findViewById(R.id.tvDate);
            timeText = view.findViewById(R.id.tvTime);
        }
    }
}
