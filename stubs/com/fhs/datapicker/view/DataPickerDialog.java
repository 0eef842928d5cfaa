/*
 * Stand-in for com.fhs.datapicker's DataPickerDialog, which no registry serves. Written from the
 * app's callers: a plain Dialog with the builder's content layout on top and one NumberPicker per
 * level of a tree of items under it (for cities: province, city, ...); each level lists the
 * children of the item chosen on the level before it. submit() reports the deepest chosen item's
 * name and the chosen index on every level to the OnDataSelectListener and dismisses; scroll(..)
 * moves the pickers to such indexes. The builder's colours apply on API 29+ (NumberPicker has no
 * separate colour for unselected items; the other styling values are kept only).
 */
package com.fhs.datapicker.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DataPickerDialog extends Dialog {

    public interface OnDataSelectListener {
        void onSelected(String itemValue, int... ids);
    }

    public interface OnContentLayoutCreatedListener {
        void onCreated(DataPickerDialog dialog);
    }

    /** One item of the picked tree. */
    public static class Item {
        public final String name;
        public final List<Item> children;

        public Item(String name, List<Item> children) {
            this.name = name;
            this.children = children == null ? Collections.<Item>emptyList() : children;
        }
    }

    public static class Builder {
        protected final Context context;
        protected List<Item> data = new ArrayList<>();
        String title;
        int contentLayout;
        boolean showDivider = true;
        int unselectedColor;
        int selectedColor;
        int itemHeightPadding;
        int selectedBgColor;
        int animStyle;
        int gravity = Gravity.CENTER;
        OnContentLayoutCreatedListener onContentLayoutCreatedListener;
        OnDataSelectListener onDataSelectListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentLayout(int layoutRes) {
            this.contentLayout = layoutRes;
            return this;
        }

        public Builder setShowDivider(boolean show) {
            this.showDivider = show;
            return this;
        }

        public Builder setUnselectedColor(int color) {
            this.unselectedColor = color;
            return this;
        }

        public Builder setSelectedColor(int color) {
            this.selectedColor = color;
            return this;
        }

        public Builder setItemHeightPadding(int padding) {
            this.itemHeightPadding = padding;
            return this;
        }

        public Builder setSelectedBgColor(int color) {
            this.selectedBgColor = color;
            return this;
        }

        public Builder setDilaogAnimStyle(int style) {
            this.animStyle = style;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setOnContentLayoutCreatedListener(OnContentLayoutCreatedListener listener) {
            this.onContentLayoutCreatedListener = listener;
            return this;
        }

        public Builder setOnCitySelectListener(OnDataSelectListener listener) {
            this.onDataSelectListener = listener;
            return this;
        }

        public DataPickerDialog create() {
            return new DataPickerDialog(context, this);
        }
    }

    private final Builder b;
    private final List<NumberPicker> pickers = new ArrayList<>();
    /** The chosen index on each level. */
    private final List<Integer> chosen = new ArrayList<>();

    protected DataPickerDialog(Context context, Builder builder) {
        super(context);
        this.b = builder;
        if (builder.title != null) {
            setTitle(builder.title);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (b.contentLayout != 0) {
            root.addView(LayoutInflater.from(context).inflate(b.contentLayout, root, false));
        }
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setPadding(0, b.itemHeightPadding, 0, b.itemHeightPadding);
        for (int level = 0; level < depth(b.data); level++) {
            NumberPicker p = new NumberPicker(context);
            p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            p.setWrapSelectorWheel(false);
            if (Build.VERSION.SDK_INT >= 29) {
                if (b.selectedColor != 0) p.setTextColor(b.selectedColor);
                if (!b.showDivider) p.setSelectionDividerHeight(0);
            }
            final int lv = level;
            p.setOnValueChangedListener((picker, oldVal, newVal) -> {
                while (chosen.size() <= lv) chosen.add(0);
                chosen.set(lv, newVal);
                for (int i = lv + 1; i < chosen.size(); i++) chosen.set(i, 0);
                refresh();
            });
            pickers.add(p);
            row.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        if (b.animStyle != 0 && getWindow() != null) {
            getWindow().setWindowAnimations(b.animStyle);
        }
        refresh();
        if (b.onContentLayoutCreatedListener != null) {
            b.onContentLayoutCreatedListener.onCreated(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(b.gravity);
            if ((b.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    /** Moves the pickers to these indexes, one per level from the top; null or empty does nothing. */
    public void scroll(int... positions) {
        if (positions == null || positions.length == 0) {
            return;
        }
        chosen.clear();
        for (int p : positions) {
            chosen.add(Math.max(0, p));
        }
        refresh();
    }

    /** Reports the chosen item to the listener and dismisses the dialog. */
    public void submit() {
        List<Item> level = b.data;
        List<Integer> ids = new ArrayList<>();
        String name = null;
        for (int i = 0; level != null && !level.isEmpty(); i++) {
            int index = i < chosen.size() ? Math.min(chosen.get(i), level.size() - 1) : 0;
            Item item = level.get(index);
            ids.add(index);
            name = item.name;
            level = item.children;
        }
        if (name != null && b.onDataSelectListener != null) {
            int[] out = new int[ids.size()];
            for (int i = 0; i < out.length; i++) out[i] = ids.get(i);
            b.onDataSelectListener.onSelected(name, out);
        }
        dismiss();
    }

    /** Fills each level's picker with the children of the item chosen above it. */
    private void refresh() {
        List<Item> level = b.data;
        for (int i = 0; i < pickers.size(); i++) {
            NumberPicker p = pickers.get(i);
            if (level == null || level.isEmpty()) {
                p.setVisibility(View.GONE);
                continue;
            }
            while (chosen.size() <= i) chosen.add(0);
            int index = Math.min(chosen.get(i), level.size() - 1);
            chosen.set(i, index);
            String[] names = new String[level.size()];
            for (int k = 0; k < names.length; k++) names[k] = level.get(k).name;
            p.setVisibility(View.VISIBLE);
            p.setDisplayedValues(null);
            p.setMinValue(0);
            p.setMaxValue(names.length - 1);
            p.setDisplayedValues(names);
            p.setValue(index);
            level = level.get(index).children;
        }
    }

    private static int depth(List<Item> items) {
        int d = 0;
        for (Item item : items) {
            d = Math.max(d, 1 + depth(item.children));
        }
        return d;
    }
}
