/*
 * Contract for a view that starts photo capture through a TakePhotoHandler and receives the
 * results as lists of strings.
 */
package com.galbedex.photo.base.mvvm.view;

import com.galbedex.photo.base.views.base.TakePhotoHandler;

import java.util.ArrayList;
import java.util.List;

public interface ITakePhotoView {
    /**
     * 启动拍照的时候调用
     */
    TakePhotoHandler getTakePhotoHandler();

    /**
     * 拍照或获取图片回调
     */
    void onGetPhoto(List<String> photoStr);

    /**
     * 裁剪或多图获取回调
     */
    void onModifyPhoto(ArrayList<String> photoStr);
}
