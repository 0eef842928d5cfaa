/*
 * Shows a dialog that explains one permission, cannot be cancelled by back or an outside touch,
 * and passes the user's choice to the caller. The constructor wires both buttons to close the
 * dialog and then call the OnSubmitListener. A single dismiss listener reports every close to
 * whatever OnDialogDismissListener was set through setOnSmDialogDismissListener. The ISmDialog
 * methods let the queue open and close the dialog without knowing its type.
 */
package com.galbedex.photo.base.views.widget.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.galbedex.photo.base.R;
import com.galbedex.photo.base.databinding.DialogPermissionCheckBinding;
import com.galbedex.photo.base.model.net.ISmDialog;
import com.galbedex.photo.base.model.net.SmDialogQueueManager;

/**
 * Explains one permission before the system asks for it (layout dialog_permission_check): its
 * icon, a title and why the app needs it. button_1 agrees (onSubmit), button_2 declines
 * (onCancel); either closes the dialog. Shown through SmDialogQueueManager, one at a time.
 */
public class PermissionCheckDialog extends android.app.Dialog implements ISmDialog {

    /**
     * Receives the user's choice; both calls are made from the button handlers right after they
     * ask the dialog to dismiss.
     */
    public interface OnSubmitListener {
        void onSubmit();

        void onCancel();
    }

    private final DialogPermissionCheckBinding binding;
    @Nullable
    private OnSubmitListener onSubmitListener;
    @Nullable
    private SmDialogQueueManager.OnDialogDismissListener onDialogDismissListener;

    public PermissionCheckDialog(Activity activity) {
        super(activity, R.style.custom_dialog_style);
        binding = DialogPermissionCheckBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        // With both switched off, the dialog closes only through one of its buttons or a dismiss
        // call such as needDismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        binding.button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes whether or not a listener is set, so with no listener agreeing
                // only closes it.
                dismiss();
                if (onSubmitListener != null) {
                    onSubmitListener.onSubmit();
                }
            }
        });
        binding.button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Declining also goes through onSubmitListener, by its onCancel method.
                if (onSubmitListener != null) {
                    onSubmitListener.onCancel();
                }
            }
        });
        // Fires on every close, whether from a button, needDismiss or any other dismiss call, so
        // the queue listener hears of each one.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (onDialogDismissListener != null) {
                    onDialogDismissListener.onDismiss();
                }
            }
        });
    }

    public void setPermissionIcon(@DrawableRes int icon) {
        // Zero means no resource here, so passing 0 keeps the icon the layout already shows.
        if (icon != 0) {
            binding.ic.setImageResource(icon);
        }
    }

    /**
     * Overrides Dialog.setTitle so the text goes into the layout's title view instead of the
     * window title.
     */
    @Override
    public void setTitle(@Nullable CharSequence title) {
        binding.title.setText(title);
    }

    public void setContent(CharSequence content) {
        binding.content.setText(content);
    }

    public void setOnSubmitListener(@Nullable OnSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
    }

    /**
     * needShow and needDismiss map straight onto Dialog's show and dismiss.
     */
    @Override
    public void needShow() {
        show();
    }

    @Override
    public void needDismiss() {
        dismiss();
    }

    /**
     * Kept until replaced; passing null stops the dismiss reports.
     */
    @Override
    public void setOnSmDialogDismissListener(SmDialogQueueManager.OnDialogDismissListener onDialogDismissListener) {
        this.onDialogDismissListener = onDialogDismissListener;
    }
}
