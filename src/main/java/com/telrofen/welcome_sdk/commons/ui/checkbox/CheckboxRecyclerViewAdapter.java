/*
 * Displays a list of strings as checkbox rows in a RecyclerView and keeps each row's checked flag
 * in an array indexed by adapter position, so the flag stays with its item when row views are
 * recycled. The constructor sizes that array to the items and fills it with the initial value.
 * onCreateViewHolder inflates a row and wraps it in a holder that shares the adapter's click
 * listener. onBindViewHolder sets the text, restores the stored flag and records the position on
 * the holder. A row click reports that position, then toggles the checkbox, whose change listener
 * writes the new value back into the array.
 */
package com.telrofen.welcome_sdk.commons.ui.checkbox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrofen.welcome_sdk.R;

import java.util.Arrays;

/**
 * Shows one checkbox row per string in items. Every row starts unchecked, because initialChecked is
 * always false here, and later binds show the row's recorded check state.
 */
public class CheckboxRecyclerViewAdapter extends RecyclerView.Adapter {

    // Rolling state for the parity checks below
    private static int counterState;
    private static int seedState = 1;
    private final String[] items;
    private final CheckboxRecyclerViewClickListener clickListener;
    private final boolean initialChecked;
    /**
     * One flag per item, same length as items; read on every bind and written only by the change
     * listener installed in bindCheckState.
     */
    private final boolean[] checkedStates;

    public static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private static int counterState;
        private static int seedState = 1;
        public TextView text;
        public CheckBox checkBox;
        private final CheckboxRecyclerViewClickListener clickListener;
        /**
         * Set on each bind and reported by onClick; before the first bind it holds the int default
         * 0.
         */
        public int position;

        public MyViewHolder(View view, CheckboxRecyclerViewClickListener listener)  {
            super(view);
            text = (TextView) view.findViewById(R.id.text);
            checkBox = (CheckBox) view.findViewById(R.id.checkbox);
            this.clickListener = listener;
            // Click handling is attached to the row's root view, not to the checkbox.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int i = seedState + 21;
            counterState = i % 128;
            if (i % 2 != 0) {
                clickListener.onClick(view, position);
                checkBox.toggle();
                throw null;
            }
            // The listener runs before toggle, so it sees the checkbox as it was before the click;
            // toggle then fires the change listener that updates checkedStates.
            clickListener.onClick(view, position);
            checkBox.toggle();
            int i2 = seedState + 89;
            counterState = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int i = seedState + 33;
        counterState = i % 128;
        boolean odd = i % 2 != 0;
        MyViewHolder myViewHolder = createViewHolder(parent);
        if (odd) {
            int unused = 21 / 0;
        }
        seedState = (counterState + 15) % 128;
        return myViewHolder;
    }

    public CheckboxRecyclerViewAdapter(String[] items, CheckboxRecyclerViewClickListener listener) {
        this.items = items;
        this.clickListener = listener;
        this.initialChecked = false;
        // Zero items give an empty array and zero rows; a null items array throws here on the
        // length read.
        this.checkedStates = new boolean[items.length];
        Arrays.fill(this.checkedStates, this.initialChecked);
    }

    private void bindCheckState(MyViewHolder holder, final int position) {
        // Detaching first matters: a recycled holder still carries the listener for its old
        // position, so setChecked would copy this position's flag into the old slot, e.g. a holder
        // moving from 3 to 7 would set checkedStates[3] to checkedStates[7].
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(checkedStates[position]);
        // The new listener captures this bind's position, so later toggles write to the matching
        // slot.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkedStates[position] = isChecked;
            }
        });
    }

    private MyViewHolder createViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only to
        // supply layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout. onboard_sdk_checkbox_list_item, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(itemView, clickListener);
        seedState = (counterState + 93) % 128;
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int i = counterState + 19;
        seedState = i % 128;
        boolean odd = i % 2 != 0;
        bindItem((MyViewHolder) holder, position);
        if (!odd) {
            throw null;
        }
    }

    private void bindItem(MyViewHolder holder, int position) {
        int i = counterState + 99;
        seedState = i % 128;
        if (i % 2 == 0) {
            holder.text.setText(items[position]);
            // Recycled holders keep their last check state, so every bind restores the state
            // recorded for this position.
            bindCheckState(holder, position);
            // Stored last so the click handler reports the position of the most recent bind.
            holder.position = position;
            throw null;
        } else {
            holder.text.setText(items[position]);
            bindCheckState(holder, position);
            holder.position = position;
            counterState = (seedState + 67) % 128;
        }
    }

    @Override
    public int getItemCount() {
        int i = seedState + 47;
        counterState = i % 128;
        // The row count is the items length; checkedStates has the same length, so every bound
        // position has a flag.
        int length = items.length;
        if (i % 2 != 0) {
            int unused = 99 / 0;
        }
        seedState = (counterState + 97) % 128;
        return length;
    }
}
