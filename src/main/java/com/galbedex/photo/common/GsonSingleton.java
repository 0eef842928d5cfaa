package com.galbedex.photo.common;

import com.google.gson.Gson;

/** The one Gson the app parses and writes JSON with. */
public class GsonSingleton {
    private static volatile Gson gson;

    private GsonSingleton() {
    }

    public static Gson getInstance() {
        if (gson == null) {
            synchronized (GsonSingleton.class) {
                if (gson == null) {
                    gson = new Gson();
                }
            }
        }
        return gson;
    }
}
