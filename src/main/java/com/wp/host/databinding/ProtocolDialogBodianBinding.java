/*
 * Binds the protocol consent dialog layout to typed fields. inflate builds the tree from
 * R.layout.protocol_dialog_bodian and hands the root to bind. bind finds the agree and disagree
 * buttons, a scroll view and three text views by id, and then casts the root to BLRelativeLayout.
 * Any missing view ends bind with a NullPointerException naming its resource id.
 */
package com.wp.host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.wp.host.R;

import unnamed.StringDecoder;

public final class ProtocolDialogBodianBinding implements ViewBinding {
    /**
     * The dialog root, cast to BLRelativeLayout only at the end of bind, after all lookups
     * succeed.
     */
    @NonNull
    private final BLRelativeLayout rootView;

    /**
     * Found under the id agree, not an id matching the field name, as is btnDisagree under
     * disagree.
     */
    @NonNull
    public final BLTextView btnAgree;

    @NonNull
    public final BLTextView btnDisagree;

    @NonNull
    public final ScrollView svContent;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvTitle;

    private ProtocolDialogBodianBinding(@NonNull BLRelativeLayout rootView, @NonNull BLTextView btnAgree,
            @NonNull BLTextView btnDisagree, @NonNull ScrollView svContent, @NonNull TextView tvDesc,
            @NonNull TextView tvDetail, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.btnDisagree = btnDisagree;
        this.svContent = svContent;
        this.tvDesc = tvDesc;
        this.tvDetail = tvDetail;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public BLRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProtocolDialogBodianBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ProtocolDialogBodianBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply layout params without attaching; the check below
        // attaches only on request and then needs a non-null parent.
        View root = layoutInflater.inflate(R.layout.protocol_dialog_bodian, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProtocolDialogBodianBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the missing
        // view's id. For example, if tv_desc is absent, the exception names tv_desc, and tv_detail
        // and tv_title are never searched.
        missingId: {
            id = R.id.agree;
            BLTextView btnAgree = rootView.findViewById(id);
            if (btnAgree == null) {
                break missingId;
            }
            id = R.id.disagree;
            BLTextView btnDisagree = rootView.findViewById(id);
            if (btnDisagree == null) {
                break missingId;
            }
            id = R.id.sv_content;
            ScrollView svContent = rootView.findViewById(id);
            if (svContent == null) {
                break missingId;
            }
            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }
            id = R.id.tv_detail;
            TextView tvDetail = rootView.findViewById(id);
            if (tvDetail == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a BLRelativeLayout throws a ClassCastException here, after all
            // six lookups have passed.
            return new ProtocolDialogBodianBinding((BLRelativeLayout) rootView, btnAgree, btnDisagree, svContent,
                    tvDesc, tvDetail, tvTitle);
        }
        // Reached only through a break; the resource name of the failing id goes into the
        // exception, so the caller never gets a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
