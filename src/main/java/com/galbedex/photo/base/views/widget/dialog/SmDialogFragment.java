/*
 * Provides a confirm dialog with a title, a message and positive and negative buttons, hosted in a
 * DialogFragment. Callers chain obtain(activity), the setters and show(). The setters write into
 * one shared AlertParams, which onCreateDialog hands to an SmDefaultDialog that binds its views
 * and clicks from it. Hiding either button collapses both into a single bottom button that acts
 * for the one still shown. The nested Builder builds the same dialog as a plain Dialog with no
 * fragment.
 */
package com.galbedex.photo.base.views.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.galbedex.photo.base.R;

import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SmDialogFragment extends DialogFragment {

    public interface OnClickListener {
        void onClick(SmDialogFragment dialog, int whichButton);
    }

    /**
     * Holds every setting for one dialog and is read by reference, so changes made before the
     * dialog is created show up in it. The flags default to true: cancel on outside touch, both
     * buttons shown, and dim behind.
     */
    private static class AlertParams {
        private Context context;
        private CharSequence message;
        private CharSequence title;
        private CharSequence mPositiveButtonText;
        OnClickListener mPositiveButtonListener;
        private CharSequence mNegativeButtonText;
        OnClickListener mNegativeButtonListener;
        private boolean canCancelOutside = true;
        private boolean showPositiveButton = true;
        private boolean showNegativeButton = true;
        private boolean dimBehind = true;

        public AlertParams(Context context) {
            this.context = context;
        }
    }

    /**
     * Builds its views from AlertParams in init(); the fragment set on it is passed back to click
     * listeners as their first argument.
     */
    private static class SmDefaultDialog extends Dialog {
        private SmDialogFragment fragment;

        /**
         * Listeners get the owning fragment only after this is called; until then they receive
         * null.
         */
        public void setFragment(SmDialogFragment fragment) {
            this.fragment = fragment;
        }

        private AlertParams P;

        private SmDefaultDialog(@NonNull AlertParams P) {
            super(P.context, R.style.custom_dialog_style);
            this.P = P;
        }

        /**
         * Called right after construction. An empty title or button text keeps the layout's
         * default text, while the message is always set, even to null.
         */
        private void init() {
            setContentView(R.layout.dialog_default_sm);

            // Clearing FLAG_DIM_BEHIND leaves the content behind the dialog undimmed.
            if (!P.dimBehind && getWindow() != null) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            TextView title = findViewById(R.id.dialog_sm_title);
            TextView content = findViewById(R.id.dialog_sm_content);
            TextView positiveButton = findViewById(R.id.dialog_sm_positive);
            TextView negativeButton = findViewById(R.id.dialog_sm_negative);
            TextView bottomButton = findViewById(R.id.dialog_sm_bottom_1btn);
            if (!TextUtils.isEmpty(P.title)) {
                title.setText(P.title);
            }
            content.setText(P.message);
            if (!TextUtils.isEmpty(P.mPositiveButtonText)) {
                positiveButton.setText(P.mPositiveButtonText);
            }
            // throttleFirst passes the first tap and drops the rest for one second, so taps at 0
            // ms, 400 ms and 1200 ms deliver the first and the third. With no positive listener a
            // tap does nothing; only the negative button falls back to dismiss.
            RxView.clicks(positiveButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(@NonNull Object o) throws Exception {
                    if (P.mPositiveButtonListener != null) {
                        P.mPositiveButtonListener.onClick(fragment, R.id.dialog_sm_positive);
                    }
                }
            });

            // With the positive button hidden, the single bottom button takes the negative text
            // and listener and reports R.id.dialog_sm_bottom_1btn as the button id, not the
            // negative id.
            if (!P.showPositiveButton) {
                if (!TextUtils.isEmpty(P.mNegativeButtonText)) {
                    bottomButton.setText(P.mNegativeButtonText);
                }
                negativeButton.setVisibility(View.GONE);
                positiveButton.setVisibility(View.GONE);
                bottomButton.setVisibility(View.VISIBLE);
                bottomButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (P.mNegativeButtonListener != null) {
                            P.mNegativeButtonListener.onClick(fragment, R.id.dialog_sm_bottom_1btn);
                        } else {
                            dismiss();
                        }
                    }
                });

            }

            if (!TextUtils.isEmpty(P.mNegativeButtonText)) {
                negativeButton.setText(P.mNegativeButtonText);
            }
            // With no negative listener the tap just dismisses the dialog; a listener that wants
            // it closed has to dismiss it itself.
            RxView.clicks(negativeButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(@NonNull Object o) throws Exception {
                    if (P.mNegativeButtonListener != null) {
                        P.mNegativeButtonListener.onClick(fragment, R.id.dialog_sm_negative);
                    } else {
                        dismiss();
                    }
                }
            });

            // Mirrors the case above for a hidden negative button: the bottom button takes the
            // positive text and listener and dismisses when there is no listener.
            if (!P.showNegativeButton) {
                if (!TextUtils.isEmpty(P.mPositiveButtonText)) {
                    bottomButton.setText(P.mPositiveButtonText);
                }
                negativeButton.setVisibility(View.GONE);
                positiveButton.setVisibility(View.GONE);
                bottomButton.setVisibility(View.VISIBLE);
                RxView.clicks(bottomButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        if (P.mPositiveButtonListener != null) {
                            P.mPositiveButtonListener.onClick(fragment, R.id.dialog_sm_bottom_1btn);
                        } else {
                            dismiss();
                        }
                    }
                });
            }
            // Only outside touches are set here; cancelling with back keeps the Dialog default.
            setCanceledOnTouchOutside(P.canCancelOutside);
        }
    }

    /**
     * Builds the same dialog without a fragment. create() never calls setFragment, so listeners
     * receive null as their dialog argument.
     */
    protected static class Builder {
        AlertParams P;

        public Builder(Context context) {
            P = new AlertParams(context);
        }

        public Builder cancelOutside(boolean cancelOutside) {
            P.canCancelOutside = cancelOutside;
            return this;
        }

        public Dialog create() {
            SmDefaultDialog dialog = new SmDefaultDialog(P);
            dialog.init();
            return dialog;
        }

        public Builder setMessage(CharSequence message) {
            P.message = message;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, OnClickListener listener) {
            P.mNegativeButtonListener = listener;
            P.mNegativeButtonText = text;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, OnClickListener listener) {
            P.mPositiveButtonListener = listener;
            P.mPositiveButtonText = text;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            P.title = title;
            return this;
        }

        public Builder showNegativeButton(boolean showNegativeButton) {
            P.showNegativeButton = showNegativeButton;
            return this;
        }

        public Builder showPositiveButton(boolean showPositiveButton) {
            P.showPositiveButton = showPositiveButton;
            return this;
        }


    }


    /**
     * Stays null unless obtain was given an AppCompatActivity, and while it is null show() does
     * nothing.
     */
    protected FragmentManager fragmentManager;
    protected AlertParams P;

    public SmDialogFragment cancelOutside(boolean cancelOutside) {
        P.canCancelOutside = cancelOutside;
        return this;
    }

    /**
     * The activity becomes the dialog's context, and its support fragment manager is kept for
     * show().
     */
    public static SmDialogFragment obtain(Activity activity) {
        SmDialogFragment dialogFragment = new SmDialogFragment();
        if (activity instanceof AppCompatActivity) {
            dialogFragment.fragmentManager = ((AppCompatActivity) activity).getSupportFragmentManager();
        }

        dialogFragment.P = new AlertParams(activity);
        return dialogFragment;
    }

    /**
     * Exceptions from the base dismiss are printed, not rethrown, so listeners can call it without
     * a guard.
     */
    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the shared params into an SmDefaultDialog and links it back to this fragment. If P is
     * null, as it is after onDestroyView, an empty plain dialog with the same style is returned
     * instead.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog;
        if (P != null) {
            SmDefaultDialog smDialog = new SmDefaultDialog(P);
            smDialog.init();
            smDialog.setFragment(this);
            dialog = smDialog;
        } else {
            dialog = new Dialog(getContext(), R.style.custom_dialog_style);
        }
        return dialog;
    }

    /**
     * Clearing P drops the params' context and listeners once the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        P = null;
    }


    /**
     * This and the other setters change P in place. They take effect only before onCreateDialog
     * runs, because init reads P once.
     */
    public SmDialogFragment setDimBehind(boolean dimBehind) {
        P.dimBehind = dimBehind;
        return this;
    }

    public SmDialogFragment setMessage(CharSequence message) {
        P.message = message;
        return this;
    }

    public SmDialogFragment setNegativeButton(CharSequence text, OnClickListener listener) {
        P.mNegativeButtonListener = listener;
        P.mNegativeButtonText = text;
        return this;
    }

    public SmDialogFragment setPositiveButton(CharSequence text, OnClickListener listener) {
        P.mPositiveButtonListener = listener;
        P.mPositiveButtonText = text;
        return this;
    }

    public SmDialogFragment setTitle(CharSequence title) {
        P.title = title;
        return this;
    }

    /**
     * Uses the class name as the tag. Any exception while showing is printed and swallowed, and
     * the fragment is returned either way.
     */
    public SmDialogFragment show() {
        if (fragmentManager != null) {
            try {
                show(fragmentManager, this.getClass().getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return this;
    }

    public SmDialogFragment showNegativeButton(boolean showNegativeButton) {
        P.showNegativeButton = showNegativeButton;
        return this;
    }

    public SmDialogFragment showPositiveButton(boolean showPositiveButton) {
        P.showPositiveButton = showPositiveButton;
        return this;
    }
}
