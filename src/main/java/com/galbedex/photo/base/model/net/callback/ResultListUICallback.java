package com.galbedex.photo.base.model.net.callback;

import androidx.annotation.Nullable;

/**
 * ResultUICallback for requests whose result is a list (T is the List type); its fluent setters
 * keep the list type so that it can be passed on where a ResultListUICallback is asked for.
 */
public class ResultListUICallback<T> extends ResultUICallback<T> {

    public ResultListUICallback() {
        super();
    }

    public ResultListUICallback(@Nullable Object bindLifeObject, boolean showDialog) {
        super(bindLifeObject, showDialog);
    }

    @Override
    public ResultListUICallback<T> setDialogMessage(String message) {
        super.setDialogMessage(message);
        return this;
    }

    @Override
    public ResultListUICallback<T> unShowDefaultMessage() {
        super.unShowDefaultMessage();
        return this;
    }
}
