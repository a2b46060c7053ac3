/*
 * A property row with a name label and a coloured value text, built from its own layout and view
 * binding, with no index or status icon. Construction reads only the name attribute. setValue
 * replaces either the text and status together or the text alone, and updateView recolours only
 * once a status has been set.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsPropertyViewBoldBinding;

public class PropertyViewBold extends LinearLayout {

    private OnboardSdkResultsPropertyViewBoldBinding binding;

    private String text;
    private ResultsStatus status;

    public PropertyViewBold(Context context) {
        this(context, null);
    }

    public PropertyViewBold(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PropertyViewBold(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(attrs);
    }

    public PropertyViewBold(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(attrs);
    }

    private void initViews(AttributeSet attrs) {
        binding = OnboardSdkResultsPropertyViewBoldBinding.bind(inflate(getContext(), R.layout.onboard_sdk_results_property_view_bold, this));
        if (attrs != null) {
            // Read only when the view is inflated from XML; an absent name keeps the layout's
            // default text.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.onboard_sdk_PropertyViewBold, 0, 0);
            int nameRes = a.getResourceId(R.styleable.onboard_sdk_PropertyViewBold_onboard_sdk_name, 0);
            if (nameRes != 0) {
                binding.tvName.setText(nameRes);
            }
            a.recycle();
        }
    }

    public void setValue(Pair<String, ResultsStatus> valueToStatus) {
        // Null input is ignored, which leaves the previous text and status on screen.
        if (valueToStatus == null) {
            return;
        }
        this.text = valueToStatus.first;
        this.status = valueToStatus.second;
        updateView();
    }

    /**
     * A text-only update keeps the last status, so the colour from an earlier pair is applied
     * again.
     */
    public void setValue(String text) {
        if (text == null) {
            return;
        }
        this.text = text;
        updateView();
    }

    private void updateView() {
        // status stays null until a pair is given, so rows that only receive text keep the
        // layout's colour.
        if (status != null) {
            binding.tvValue.setTextColor(ContextCompat.getColor(getContext(), status.getColorResId()));
        }
        binding.tvValue.setText(text);
    }
}
