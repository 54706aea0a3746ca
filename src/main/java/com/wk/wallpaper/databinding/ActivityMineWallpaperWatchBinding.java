/*
 * Holds typed references to the root LinearLayout and ten required descendants of
 * activity_mine_wallpaper_watch. inflate builds the tree and hands it to bind. bind looks up the
 * ten ids in a fixed order and builds the binding only when all of them are found. Otherwise it
 * throws a NullPointerException naming the first missing id, so a renamed or deleted id in that
 * layout breaks every caller at binding time.
 */
package com.wk.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wk.wallpaper.R;

/** View binding of activity_mine_wallpaper_watch: header, empty image and the watch card with its two styles. */
public final class ActivityMineWallpaperWatchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every field is final and assigned once by the private constructor. Each is non-null because
     * bind stops before construction when any lookup fails.
     */
    @NonNull
    public final ImageView backImage;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final LinearLayout cardLayout;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    /**
     * The two style layouts each pair with the mark ImageView declared after them, following their
     * order in the constructor and in bind.
     */
    @NonNull
    public final FrameLayout firstStyleLayout;

    @NonNull
    public final ImageView firstMarkView;

    @NonNull
    public final FrameLayout secondStyleLayout;

    @NonNull
    public final ImageView secondMarkView;

    /**
     * The constructor is private, so bind is the only way in, and it has already checked all ten
     * views.
     */
    private ActivityMineWallpaperWatchBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
            @NonNull TextView headerText, @NonNull ImageView emptyImage, @NonNull LinearLayout cardLayout,
            @NonNull TextView primaryText, @NonNull TextView secondaryText, @NonNull FrameLayout firstStyleLayout,
            @NonNull ImageView firstMarkView, @NonNull FrameLayout secondStyleLayout,
            @NonNull ImageView secondMarkView) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.headerText = headerText;
        this.emptyImage = emptyImage;
        this.cardLayout = cardLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.firstStyleLayout = firstStyleLayout;
        this.firstMarkView = firstMarkView;
        this.secondStyleLayout = secondStyleLayout;
        this.secondMarkView = secondMarkView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This returns the same LinearLayout that bind received, cast once, and no copy is made.
        return rootView;
    }

    @NonNull
    public static ActivityMineWallpaperWatchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, the root's layout_ attributes are not turned into layout params
        // until a container adds it.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityMineWallpaperWatchBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false keeps parent's layout params for the root; the add
        // below happens only when attachToParent is true, and then parent must not be null.
        View root = layoutInflater.inflate(R.layout.activity_mine_wallpaper_watch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineWallpaperWatchBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup. A break therefore leaves the missing id in id
        // for the code after this block.
        missingId: {
            // Lookups run in this order, so when several ids are missing the message names the
            // earliest one. For example, if both header_text and card_layout are missing, only
            // header_text is reported.
            id = R.id.back_image;
            ImageView backImage = rootView.findViewById(id);
            if (backImage == null) {
                break missingId;
            }
            id = R.id.header_text;
            TextView headerText = rootView.findViewById(id);
            if (headerText == null) {
                break missingId;
            }
            id = R.id.empty_image;
            ImageView emptyImage = rootView.findViewById(id);
            if (emptyImage == null) {
                break missingId;
            }
            id = R.id.card_layout;
            LinearLayout cardLayout = rootView.findViewById(id);
            if (cardLayout == null) {
                break missingId;
            }
            id = R.id.primary_text;
            TextView primaryText = rootView.findViewById(id);
            if (primaryText == null) {
                break missingId;
            }
            id = R.id.secondary_text;
            TextView secondaryText = rootView.findViewById(id);
            if (secondaryText == null) {
                break missingId;
            }
            id = R.id.first_style_layout;
            FrameLayout firstStyleLayout = rootView.findViewById(id);
            if (firstStyleLayout == null) {
                break missingId;
            }
            id = R.id.first_mark_view;
            ImageView firstMarkView = rootView.findViewById(id);
            if (firstMarkView == null) {
                break missingId;
            }
            id = R.id.second_style_layout;
            FrameLayout secondStyleLayout = rootView.findViewById(id);
            if (secondStyleLayout == null) {
                break missingId;
            }
            id = R.id.second_mark_view;
            ImageView secondMarkView = rootView.findViewById(id);
            if (secondMarkView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root throws
            // ClassCastException here.
            return new ActivityMineWallpaperWatchBinding((LinearLayout) rootView, backImage, headerText, emptyImage,
                    cardLayout, primaryText, secondaryText, firstStyleLayout, firstMarkView, secondStyleLayout,
                    secondMarkView);
        }
        // This line is reached only through a break. getResourceName turns the numeric id into
        // package:id/name form, so the message reads like ...:id/card_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
