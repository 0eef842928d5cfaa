/*
 * Compound status view that inflates progress_layout into itself and exposes its title text, a
 * progress bar with a maximum of 100, a status label and a second progress bar. The constructor
 * starts the status label on a waiting-to-submit text and hides the second bar. setViewHide shows
 * that second bar. success switches the label to a submission-complete text and hides the bar
 * again. The setters only replace the held references, so a view passed to one of them is not
 * added to the layout.
 */
package com.galbedex.photo.base.views.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galbedex.photo.base.R;

public class ProgressView extends RelativeLayout {

    private TextView textView;
    private ProgressBar progressBar;
    private TextView tag_text;
    private ProgressBar progBar;

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the layout's children directly to this view. That must
        // happen before the findViewById calls below, or they find nothing.
        inflater.inflate(R.layout.progress_layout, this);

        textView = findViewById(R.id.tag_txt);
        progressBar = findViewById(R.id.tag_progress);
        tag_text = findViewById(R.id.tag_btn_txt);
        tag_text.setText("等待提交");
        tag_text.setVisibility(VISIBLE);
        progBar = findViewById(R.id.progBar);
        progBar.setVisibility(GONE);
        // Values later set on this bar are read against a maximum of 100, so they act as
        // percentages.
        progressBar.setMax(100);
    }

    public ProgressBar getProgBar() {
        return progBar;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public TextView getTag_text() {
        return tag_text;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setProgBar(ProgressBar progBar) {
        this.progBar = progBar;
    }

    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void setTag_text(TextView tag_text) {
        this.tag_text = tag_text;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setTitle(String title) {
        textView.setText(title);
    }

    public void setViewHide() {
        progBar.setVisibility(VISIBLE);
    }

    public void success() {
        tag_text.setVisibility(VISIBLE);
        tag_text.setText("提交完成");
        progBar.setVisibility(GONE);
    }

    public void setTitle(int resId) {
        textView.setText(resId);
    }
}
