package com.galbedex.photo.base.model.net;

/**
 * @Filename ISmDialog
 * @Description 描述：由 SmDialogQueueManager 排队显示的 dialog
 */
public interface ISmDialog {
    boolean isShowing();

    void needShow();

    void needDismiss();

    /**
     * The queue manager registers here so it can pull the next job when this dialog is dismissed.
     */
    void setOnSmDialogDismissListener(SmDialogQueueManager.OnDialogDismissListener onDialogDismissListener);
}
