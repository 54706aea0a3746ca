/*
 * Binds one item row of the new-user dialog to typed fields. inflate builds the row from
 * R.layout.dialog_new_user_item and passes its root to bind, which looks up seven children by id.
 * It reuses the root itself as the container field. A lookup that finds nothing ends bind with a
 * NullPointerException naming that id's resource.
 */
package com.wp.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wp.host.R;
import com.xiang.yun.component.views.RoundImageView;

import unnamed.StringDecoder;

public final class DialogNewUserItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as RoundImageView, so the view with this id must be that class, or the assignment in
     * bind fails with a ClassCastException.
     */
    @NonNull
    public final RoundImageView ivItemImg;

    @NonNull
    public final ImageView ivSel;

    @NonNull
    public final ImageView ivSmallIcon;

    @NonNull
    public final ImageView ivSmallIcon4d;

    /**
     * The same object as the root, not a child; bind fills it by casting rootView.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView tvPositionName;

    @NonNull
    public final TextView tvTitle;

    /**
     * Holds an ImageView, unlike tvTitle just above, which is a TextView.
     */
    @NonNull
    public final ImageView tvTitleImg;

    /**
     * Only bind calls this, with every view already checked as non-null.
     */
    private DialogNewUserItemBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView ivItemImg,
            @NonNull ImageView ivSel, @NonNull ImageView ivSmallIcon, @NonNull ImageView ivSmallIcon4d,
            @NonNull RelativeLayout container, @NonNull TextView tvPositionName, @NonNull TextView tvTitle,
            @NonNull ImageView tvTitleImg) {
        this.rootView = rootView;
        this.ivItemImg = ivItemImg;
        this.ivSel = ivSel;
        this.ivSmallIcon = ivSmallIcon;
        this.ivSmallIcon4d = ivSmallIcon4d;
        this.container = container;
        this.tvPositionName = tvPositionName;
        this.tvTitle = tvTitle;
        this.tvTitleImg = tvTitleImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNewUserItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogNewUserItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent false the parent, if given, only supplies layout params; with it
        // true, the parent must be non-null for addView below.
        View root = layoutInflater.inflate(R.layout.dialog_new_user_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNewUserItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // A failed lookup breaks out of this labeled block with id left at the failing id. If
        // iv_sel is missing, for example, id holds iv_sel's id, and the four lookups after it
        // never run.
        missingId: {
            id = R.id.iv_item_img;
            RoundImageView ivItemImg = rootView.findViewById(id);
            if (ivItemImg == null) {
                break missingId;
            }
            id = R.id.iv_sel;
            ImageView ivSel = rootView.findViewById(id);
            if (ivSel == null) {
                break missingId;
            }
            id = R.id.iv_small_icon;
            ImageView ivSmallIcon = rootView.findViewById(id);
            if (ivSmallIcon == null) {
                break missingId;
            }
            id = R.id.iv_small_icon_4d;
            ImageView ivSmallIcon4d = rootView.findViewById(id);
            if (ivSmallIcon4d == null) {
                break missingId;
            }
            // This cast sits between lookups: a root that is not a RelativeLayout throws a
            // ClassCastException after the first four lookups succeed, before tv_position_name is
            // searched.
            RelativeLayout container = (RelativeLayout) rootView;
            id = R.id.tv_position_name;
            TextView tvPositionName = rootView.findViewById(id);
            if (tvPositionName == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tv_title_img;
            ImageView tvTitleImg = rootView.findViewById(id);
            if (tvTitleImg == null) {
                break missingId;
            }

            return new DialogNewUserItemBinding((RelativeLayout) rootView, ivItemImg, ivSel, ivSmallIcon,
                    ivSmallIcon4d, container, tvPositionName, tvTitle, tvTitleImg);
        }
        // Turns the failing id into its resource name so the exception shows which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
