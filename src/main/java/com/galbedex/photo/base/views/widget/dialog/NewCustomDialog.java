/*
 * Shows a dialog built from the custom_new_dialog layout, with a title, a main content text, a
 * description text and one confirm button. The setters write into those views; setDialogContent
 * also hides the main content view, so the description takes its place. A confirm tap goes to the
 * NewCustomPositiveBtnListener when one is set; the dialog does not dismiss itself on that tap.
 */
package com.galbedex.photo.base.views.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galbedex.photo.base.R;

public class NewCustomDialog extends Dialog implements View.OnClickListener{


    private TextView tvDialogTitle;
    private TextView tvDialogContent;
    private Button btnConfirm;
    private Context context;
    private NewCustomPositiveBtnListener mPositiveListener;
    private TextView tvDescr;

    /**
     * Uses R.style.dialog as the theme.
     */
    public NewCustomDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        initView();
    }

    public NewCustomDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    protected NewCustomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        initView();
    }

    /**
     * The layout is inflated without a parent and set as the whole content view. Every constructor
     * runs this, so the views exist before any setter is called.
     */
    private void initView(){
        View view = View.inflate(context, R.layout.custom_new_dialog,null);
        tvDialogTitle = view.findViewById(R.id.tv_dialog_title);
        tvDialogContent = view.findViewById(R.id.tv_default_content);
        btnConfirm = view.findViewById(R.id.btn_inside_positive);
        tvDescr = view.findViewById(R.id.tv_description);
        btnConfirm.setOnClickListener(this);
        this.setContentView(view);
    }


    @Override
    public void onClick(View v) {
        // Only the confirm button has this listener; the id check keeps any other view from
        // triggering the callback.
        if (v.getId() == R.id.btn_inside_positive) {
            if (mPositiveListener != null){
                mPositiveListener.positiveBtnClick();
            }
        }
    }

    public void setDialogContent(CharSequence desc){
        if (tvDescr != null){
            tvDialogContent.setVisibility(View.GONE);
            tvDescr.setText(desc);
        }
    }

    public void setDialogTitle(String title){
        if (tvDialogTitle != null){
            tvDialogTitle.setText(title);
        }
    }


    /**
     * Sets the main content text without touching its visibility, so after setDialogContent this
     * text stays hidden.
     */
    public void setGoldenCount(CharSequence content){
        if (tvDialogContent != null){
            tvDialogContent.setText(content);
        }

    }

    /**
     * Replaces any earlier listener; null makes the confirm tap do nothing.
     */
    public void setPositiveListener(NewCustomPositiveBtnListener mPositiveListener) {
        this.mPositiveListener = mPositiveListener;
    }

    public interface NewCustomPositiveBtnListener{
        void positiveBtnClick();
    }
}
