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
     * Keys are the interface simple names, so each model is created once on first request and then
     * reused.
     */
    private static final Map<String, Object> ObjectUtils = new ArrayMap<>();

    /**
     * 获取 GetModel 单例
     */
    public static GetModel getGetModeImpl() {
        Object getModel = ObjectUtils.get(GetModel.class.getSimpleName());
        if (getModel != null) {
            return (GetModel) getModel;
        }
        GetModelImpl model = new GetModelImpl();
        ObjectUtils.put(GetModel.class.getSimpleName(), model);
        return model;
    }

    /**
     * 获取 PostModel 单例
     */
    public static PostModel getPostModelImpl() {
        Object getModel = ObjectUtils.get(PostModel.class.getSimpleName());
        if (getModel != null) {
            return (PostModel) getModel;
        }
        PostModelImpl model = new PostModelImpl();
        ObjectUtils.put(PostModel.class.getSimpleName(), model);
        return model;
    }


}
