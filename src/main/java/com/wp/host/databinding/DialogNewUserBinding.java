/*
 * Binds the new-user dialog layout to typed fields. inflate builds the tree from
 * R.layout.dialog_new_user and passes its root to bind, which finds eight required children by id
 * and returns them in one instance. A missing child stops the lookups at that id and raises a
 * NullPointerException carrying its resource name, so a returned binding always has every field
 * set.
 */
package com.wp.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.wp.host.R;

import unnamed.StringDecoder;

public final class DialogNewUserBinding implements ViewBinding {
    /**
     * The dialog's root view, returned by getRoot; bind casts the root to ConstraintLayout only
     * after all lookups have succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BLTextView btnCancel;

    @NonNull
    public final BLConstraintLayout clContent;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvNumText;

    /**
     * Despite its name, this holds an ImageView, and bind looks it up as one.
     */
    @NonNull
    public final ImageView tvTitle;

    /**
     * Called only from bind once all eight views are found; it just stores the references.
     */
    private DialogNewUserBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView btnCancel,
            @NonNull BLConstraintLayout clContent, @NonNull Guideline guideline, @NonNull ImageView ivClose,
            @NonNull ImageView ivHeader, @NonNull RecyclerView rvList, @NonNull TextView tvNumText,
            @NonNull ImageView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.clContent = clContent;
        this.guideline = guideline;
        this.ivClose = ivClose;
        this.ivHeader = ivHeader;
        this.rvList = rvList;
        this.tvNumText = tvNumText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNewUserBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogNewUserBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; attaching is left to the step below, so a
        // null parent is fine when attachToParent is false.
        View root = layoutInflater.inflate(R.layout.dialog_new_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNewUserBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // The lookups run in the order written, and the first missing id breaks out of this block
        // to the error code below. For example, if btn_cancel is found but cl_content is not, the
        // exception names cl_content, and the later ids are never searched.
        missingId: {
            id = com.wk.theme.R.id.btn_cancel;
            BLTextView btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.cl_content;
            BLConstraintLayout clContent = rootView.findViewById(id);
            if (clContent == null) {
                break missingId;
            }
            id = R.id.guideline;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.iv_header;
            ImageView ivHeader = rootView.findViewById(id);
            if (ivHeader == null) {
                break missingId;
            }
            id = com.immers.compi.R.id.rv_list;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }
            id = com.immers.compi.R.id.tv_num_text;
            TextView tvNumText = rootView.findViewById(id);
            if (tvNumText == null) {
                break missingId;
            }
            id = R.id.tv_title;
            ImageView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast comes last, so a root of the wrong type throws a ClassCastException
            // only after every child has been found.
            return new DialogNewUserBinding((ConstraintLayout) rootView, btnCancel, clContent, guideline, ivClose,
                    ivHeader, rvList, tvNumText, tvTitle);
        }
        // Runs only after a break; id still holds the lookup that failed, and its resource name
        // becomes part of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
