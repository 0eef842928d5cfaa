/*
 * Shows a full-width popup for picking a color, whose wheel is linked to saturation/value,
 * opacity, saturation and value bars from the inflated layout. The caller's click listener goes on
 * the submit button, and the chosen color is read on demand through getColor. The popup dismisses
 * itself only when a touch is released above the pop_layout area.
 */
package com.galbedex.holocolorpicker;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.galbedex.photo.module.photoedit.R;

public class ColorPickerPopup extends PopupWindow implements ColorPicker.OnColorChangedListener, ColorPicker.OnColorSelectedListener {

	private View contentView;
	private ColorPicker picker;

	public ColorPickerPopup(Activity context, View.OnClickListener listener) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.select_color, null);
		picker = contentView.findViewById(R.id.picker);
		SVBar svBar = contentView.findViewById(R.id.svbar);
		OpacityBar opacityBar = contentView
				.findViewById(R.id.opacitybar);
		SaturationBar saturationBar = contentView
				.findViewById(R.id.saturationbar);
		ValueBar valueBar = contentView.findViewById(R.id.valuebar);
		Button submitBtn = contentView.findViewById(R.id.submit);
		// Nothing in this class dismisses the popup on submit, so the caller's listener must do
		// that if needed.
		submitBtn.setOnClickListener(listener);
		picker.addSVBar(svBar);
		picker.addOpacityBar(opacityBar);
		picker.addSaturationBar(saturationBar);
		picker.addValueBar(valueBar);
		picker.getColor();
		picker.setOldCenterColor(picker.getColor());
		picker.setOnColorChangedListener(this);
		picker.setOnColorSelectedListener(this);
		setContentView(contentView);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		// The ARGB value has alpha 0xb0 (176 of 255), so the background is a partly see-through
		// black that dims the screen.
		setBackgroundDrawable(new ColorDrawable(0xb0000000));
		// Dismiss when the touch is released above the popup layout
		contentView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The top of pop_layout is compared with the touch's y in contentView coordinates,
				// so only a release in the strip above the panel counts as outside.
				int height = contentView.findViewById(R.id.pop_layout).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						dismiss();
					}
				}
				// Returning true for every event means contentView consumes all its touches,
				// including those that do not dismiss.
				return true;
			}
		});
	}

	/**
	 * Left empty because the color is pulled through getColor rather than pushed on every change.
	 */
	@Override
	public void onColorChanged(int color) {
	}

	@Override
	public void onColorSelected(int color) {
	}

	/**
	 * Returns the picker's color at the moment of the call, not a value cached when the popup
	 * opened.
	 */
	public int getColor() {
		return picker.getColor();
	}

}
