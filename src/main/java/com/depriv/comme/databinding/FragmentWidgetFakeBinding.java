/*
 * Holds typed references to the root LinearLayout and four required children of
 * fragment_widget_fake. inflate builds the view tree, and bind looks up each child by id. If a
 * child is missing, bind throws a NullPointerException that names the first absent id. A layout
 * edit that drops or renames one of these ids therefore fails when the binding is created, not
 * when the view is first used.
 */
package com.depriv.comme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.depriv.comme.R;

/** View binding of fragment_widget_fake: the widget page's title, its two entries and the widget list. */
public final class FragmentWidgetFakeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView firstEntry;

    @NonNull
    public final TextView secondEntry;

    @NonNull
    public final RecyclerView widgetList;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every view for null.
     */
    private FragmentWidgetFakeBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
            @NonNull TextView firstEntry, @NonNull TextView secondEntry, @NonNull RecyclerView widgetList) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.firstEntry = firstEntry;
        this.secondEntry = secondEntry;
        this.widgetList = widgetList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWidgetFakeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentWidgetFakeBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still lets parent turn the root's layout_ attributes into
        // layout params; the view is added below only on request. When attachToParent is true,
        // parent must not be null, or addView throws.
        View root = layoutInflater.inflate(R.layout.fragment_widget_fake, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWidgetFakeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before calling findViewById. After a break, id therefore still holds
        // the view that was not found, and the code after the block reports it.
        missingId: {
            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.first_entry;
            TextView firstEntry = rootView.findViewById(id);
            if (firstEntry == null) {
                break missingId;
            }
            id = R.id.second_entry;
            TextView secondEntry = rootView.findViewById(id);
            if (secondEntry == null) {
                break missingId;
            }
            id = R.id.widget_list;
            RecyclerView widgetList = rootView.findViewById(id);
            if (widgetList == null) {
                break missingId;
            }

            // This assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new FragmentWidgetFakeBinding((LinearLayout) rootView, titleText, firstEntry, secondEntry,
                    widgetList);
        }
        // This line is reached only through a break. getResourceName turns the int id into its
        // package:id/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
