// Stand-in for permissionx's RationaleDialogFragment (the served permissionx lacks the builder calls used here): a dialog fragment with a positive and a negative button.
package com.permissionx.guolindev.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public abstract class RationaleDialogFragment extends DialogFragment {
    public abstract View getPositiveButton();

    public abstract View getNegativeButton();
}
