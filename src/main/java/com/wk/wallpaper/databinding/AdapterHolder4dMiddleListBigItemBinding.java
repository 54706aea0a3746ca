/*
 * Holds typed references to every required view of adapter_holder_4d_middle_list_big_item. These
 * are the root, and for each of the three slots named center, left and right, five ImageViews, a
 * RelativeLayout and two TextViews. inflate builds the tree and bind looks up the twenty-four
 * child ids in a fixed order. bind builds the binding only when all of them are present and
 * otherwise throws a NullPointerException naming the first missing id. The root is exposed twice,
 * as the root and as imageLayout.
 */
package com.wk.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wk.wallpaper.R;

/** View binding of adapter_holder_4d_middle_list_big_item: a row of three wallpaper cards. */
public final class AdapterHolder4dMiddleListBigItemBinding implements ViewBinding {
    /**
     * This is the same object as imageLayout, since bind passes the root view for both.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is not looked up by any id; bind assigns the root view itself. Changing imageLayout's
     * padding, visibility or children therefore changes the whole item returned by getRoot.
     */
    @NonNull
    public final LinearLayout imageLayout;

    /**
     * The image fields follow a slot-by-action pattern: for each of center, left and right there
     * are collect, cover, like, play and unlock views. That makes fifteen ImageViews, declared in
     * alphabetical order of their names rather than grouped by slot.
     */
    @NonNull
    public final ImageView ivCenterCollect;

    @NonNull
    public final ImageView ivCenterCover;

    @NonNull
    public final ImageView ivCenterLike;

    @NonNull
    public final ImageView ivCenterPlay;

    @NonNull
    public final ImageView ivCenterUnlock;

    @NonNull
    public final ImageView ivLeftCollect;

    @NonNull
    public final ImageView ivLeftCover;

    @NonNull
    public final ImageView ivLeftLike;

    @NonNull
    public final ImageView ivLeftPlay;

    @NonNull
    public final ImageView ivLeftUnlock;

    @NonNull
    public final ImageView ivRightCollect;

    @NonNull
    public final ImageView ivRightCover;

    @NonNull
    public final ImageView ivRightLike;

    @NonNull
    public final ImageView ivRightPlay;

    @NonNull
    public final ImageView ivRightUnlock;

    /**
     * There is one RelativeLayout per slot, and in this layout each holds that slot's image and
     * text views.
     */
    @NonNull
    public final RelativeLayout rlCenterItem;

    @NonNull
    public final RelativeLayout rlLeftItem;

    @NonNull
    public final RelativeLayout rlRightItem;

    /**
     * There are two TextViews per slot, position and title, giving six in all, each looked up
     * separately.
     */
    @NonNull
    public final TextView tvCenterPosition;

    @NonNull
    public final TextView tvCenterTitle;

    @NonNull
    public final TextView tvLeftPosition;

    @NonNull
    public final TextView tvLeftTitle;

    @NonNull
    public final TextView tvRightPosition;

    @NonNull
    public final TextView tvRightTitle;

    /**
     * The twenty-six parameters must match the field order exactly. Since several share a type,
     * swapping two ImageView arguments would compile and silently bind the wrong views. The
     * constructor is private, so only bind calls it.
     */
    private AdapterHolder4dMiddleListBigItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout imageLayout,
            @NonNull ImageView ivCenterCollect,
            @NonNull ImageView ivCenterCover,
            @NonNull ImageView ivCenterLike,
            @NonNull ImageView ivCenterPlay,
            @NonNull ImageView ivCenterUnlock,
            @NonNull ImageView ivLeftCollect,
            @NonNull ImageView ivLeftCover,
            @NonNull ImageView ivLeftLike,
            @NonNull ImageView ivLeftPlay,
            @NonNull ImageView ivLeftUnlock,
            @NonNull ImageView ivRightCollect,
            @NonNull ImageView ivRightCover,
            @NonNull ImageView ivRightLike,
            @NonNull ImageView ivRightPlay,
            @NonNull ImageView ivRightUnlock,
            @NonNull RelativeLayout rlCenterItem,
            @NonNull RelativeLayout rlLeftItem,
            @NonNull RelativeLayout rlRightItem,
            @NonNull TextView tvCenterPosition,
            @NonNull TextView tvCenterTitle,
            @NonNull TextView tvLeftPosition,
            @NonNull TextView tvLeftTitle,
            @NonNull TextView tvRightPosition,
            @NonNull TextView tvRightTitle) {
        this.rootView = rootView;
        this.imageLayout = imageLayout;
        this.ivCenterCollect = ivCenterCollect;
        this.ivCenterCover = ivCenterCover;
        this.ivCenterLike = ivCenterLike;
        this.ivCenterPlay = ivCenterPlay;
        this.ivCenterUnlock = ivCenterUnlock;
        this.ivLeftCollect = ivLeftCollect;
        this.ivLeftCover = ivLeftCover;
        this.ivLeftLike = ivLeftLike;
        this.ivLeftPlay = ivLeftPlay;
        this.ivLeftUnlock = ivLeftUnlock;
        this.ivRightCollect = ivRightCollect;
        this.ivRightCover = ivRightCover;
        this.ivRightLike = ivRightLike;
        this.ivRightPlay = ivRightPlay;
        this.ivRightUnlock = ivRightUnlock;
        this.rlCenterItem = rlCenterItem;
        this.rlLeftItem = rlLeftItem;
        this.rlRightItem = rlRightItem;
        this.tvCenterPosition = tvCenterPosition;
        this.tvCenterTitle = tvCenterTitle;
        this.tvLeftPosition = tvLeftPosition;
        this.tvLeftTitle = tvLeftTitle;
        this.tvRightPosition = tvRightPosition;
        this.tvRightTitle = tvRightTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This returns the same LinearLayout as imageLayout.
        return rootView;
    }

    @NonNull
    public static AdapterHolder4dMiddleListBigItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, the root's layout_ attributes are not turned into layout params
        // until a container adds the view.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AdapterHolder4dMiddleListBigItemBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still lets parent supply layout params for the root. The
        // explicit addView below runs only when attachToParent is true, and then parent must not
        // be null, or it throws.
        View root = layoutInflater.inflate(R.layout.adapter_holder_4d_middle_list_big_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterHolder4dMiddleListBigItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching. After a break, id still holds the missing
        // one for the error message after the block.
        missingId: {
            // This cast runs before any lookup. A root that is not a LinearLayout throws
            // ClassCastException at once, before any id is checked.
            LinearLayout imageLayout = (LinearLayout) rootView;
            // Lookups go center, left, right for the ImageViews, then the RelativeLayouts, then
            // the TextViews, twenty-four in all. The first missing id stops the search. For
            // example, if iv_left_play and tv_right_title are both gone, the search stops at
            // iv_left_play, the ninth lookup, and only that id is reported.
            id = R.id.iv_center_collect;
            ImageView ivCenterCollect = rootView.findViewById(id);
            if (ivCenterCollect == null) {
                break missingId;
            }
            id = R.id.iv_center_cover;
            ImageView ivCenterCover = rootView.findViewById(id);
            if (ivCenterCover == null) {
                break missingId;
            }
            id = R.id.iv_center_like;
            ImageView ivCenterLike = rootView.findViewById(id);
            if (ivCenterLike == null) {
                break missingId;
            }
            id = R.id.iv_center_play;
            ImageView ivCenterPlay = rootView.findViewById(id);
            if (ivCenterPlay == null) {
                break missingId;
            }
            id = R.id.iv_center_unlock;
            ImageView ivCenterUnlock = rootView.findViewById(id);
            if (ivCenterUnlock == null) {
                break missingId;
            }
            id = R.id.iv_left_collect;
            ImageView ivLeftCollect = rootView.findViewById(id);
            if (ivLeftCollect == null) {
                break missingId;
            }
            id = R.id.iv_left_cover;
            ImageView ivLeftCover = rootView.findViewById(id);
            if (ivLeftCover == null) {
                break missingId;
            }
            id = R.id.iv_left_like;
            ImageView ivLeftLike = rootView.findViewById(id);
            if (ivLeftLike == null) {
                break missingId;
            }
            id = R.id.iv_left_play;
            ImageView ivLeftPlay = rootView.findViewById(id);
            if (ivLeftPlay == null) {
                break missingId;
            }
            id = R.id.iv_left_unlock;
            ImageView ivLeftUnlock = rootView.findViewById(id);
            if (ivLeftUnlock == null) {
                break missingId;
            }
            id = R.id.iv_right_collect;
            ImageView ivRightCollect = rootView.findViewById(id);
            if (ivRightCollect == null) {
                break missingId;
            }
            id = R.id.iv_right_cover;
            ImageView ivRightCover = rootView.findViewById(id);
            if (ivRightCover == null) {
                break missingId;
            }
            id = R.id.iv_right_like;
            ImageView ivRightLike = rootView.findViewById(id);
            if (ivRightLike == null) {
                break missingId;
            }
            id = R.id.iv_right_play;
            ImageView ivRightPlay = rootView.findViewById(id);
            if (ivRightPlay == null) {
                break missingId;
            }
            id = R.id.iv_right_unlock;
            ImageView ivRightUnlock = rootView.findViewById(id);
            if (ivRightUnlock == null) {
                break missingId;
            }
            // The RelativeLayouts are checked only after all fifteen ImageViews were found. If a
            // slot's container and one of its images are both missing, the image is the one
            // reported.
            id = R.id.rl_center_item;
            RelativeLayout rlCenterItem = rootView.findViewById(id);
            if (rlCenterItem == null) {
                break missingId;
            }
            id = R.id.rl_left_item;
            RelativeLayout rlLeftItem = rootView.findViewById(id);
            if (rlLeftItem == null) {
                break missingId;
            }
            id = R.id.rl_right_item;
            RelativeLayout rlRightItem = rootView.findViewById(id);
            if (rlRightItem == null) {
                break missingId;
            }
            // The TextViews come last, so a missing title or position is reported only when every
            // image and container exists.
            id = R.id.tv_center_position;
            TextView tvCenterPosition = rootView.findViewById(id);
            if (tvCenterPosition == null) {
                break missingId;
            }
            id = R.id.tv_center_title;
            TextView tvCenterTitle = rootView.findViewById(id);
            if (tvCenterTitle == null) {
                break missingId;
            }
            id = R.id.tv_left_position;
            TextView tvLeftPosition = rootView.findViewById(id);
            if (tvLeftPosition == null) {
                break missingId;
            }
            id = R.id.tv_left_title;
            TextView tvLeftTitle = rootView.findViewById(id);
            if (tvLeftTitle == null) {
                break missingId;
            }
            id = R.id.tv_right_position;
            TextView tvRightPosition = rootView.findViewById(id);
            if (tvRightPosition == null) {
                break missingId;
            }
            id = R.id.tv_right_title;
            TextView tvRightTitle = rootView.findViewById(id);
            if (tvRightTitle == null) {
                break missingId;
            }

            // The root appears twice here, once as rootView and once as imageLayout, so both
            // fields end up pointing at the same view.
            return new AdapterHolder4dMiddleListBigItemBinding((LinearLayout) rootView, imageLayout,
                    ivCenterCollect, ivCenterCover, ivCenterLike, ivCenterPlay, ivCenterUnlock,
                    ivLeftCollect, ivLeftCover, ivLeftLike, ivLeftPlay, ivLeftUnlock, ivRightCollect,
                    ivRightCover, ivRightLike, ivRightPlay, ivRightUnlock, rlCenterItem, rlLeftItem,
                    rlRightItem, tvCenterPosition, tvCenterTitle, tvLeftPosition, tvLeftTitle,
                    tvRightPosition, tvRightTitle);
        }
        // This line is reached only through a break. getResourceName turns the numeric id into
        // package:id/name form, for example ending in id/iv_left_play.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
