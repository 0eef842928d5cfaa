/*
 * Hands out one lazily created GetModel and one PostModel implementation, kept in a shared static
 * map so later calls return the same object.
 */
package com.galbedex.photo.base.model.net;

import androidx.collection.ArrayMap;

import com.galbedex.photo.base.model.net.impl.GetModel;
import com.galbedex.photo.base.model.net.impl.GetModelImpl;
import com.galbedex.photo.base.model.net.impl.PostModel;
import com.galbedex.photo.base.model.net.impl.PostModelImpl;

import java.util.Map;

/**
 * @Class: HttpManager
 * @Description: 描述：网络请求管理者
 */
public class HttpManager {

    /**
     * Keyed by the interface's simple name, not by the implementation class; the first call for
     * each key creates and stores its instance.
     */
    private static final Map<String, Object> models = new ArrayMap<>();

    /**
     * 获取 GetModel 单例
     */
    public static GetModel getGetModelImpl() {
        Object getModel = models.get(GetModel.class.getSimpleName());
        if (getModel != null) {
            return (GetModel) getModel;
        }
        GetModelImpl model = new GetModelImpl();
        models.put(GetModel.class.getSimpleName(), model);
        return model;
    }

    /**
     * 获取 PostModel 单例
     */
    public static PostModel getPostModelImpl() {
        Object postModel = models.get(PostModel.class.getSimpleName());
        if (postModel != null) {
            return (PostModel) postModel;
        }
        PostModelImpl model = new PostModelImpl();
        models.put(PostModel.class.getSimpleName(), model);
        return model;
    }


}
