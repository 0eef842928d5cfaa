/*
 * Hands out presenter instances from a process-wide singleton, with separate caches for
 * BasePresenter and BaseListPresenter types. A request returns the cached instance of that class
 * or creates one by reflection and caches it. Repeated requests for one class therefore share a
 * single presenter until it is evicted.
 */
package com.galbedex.photo.base.presenter;

import java.util.ArrayList;
import java.util.List;

public class PresenterManager {
    private PresenterPool<BasePresenter> pool = new PresenterPool<>();
    private PresenterPool<BaseListPresenter> listPool = new PresenterPool<>();

    private static volatile PresenterManager manager;


    private PresenterManager() {
    }


    /**
     * Double-checked locking: the volatile field makes a fully constructed manager visible to
     * threads that skip the synchronized block.
     */
    public static PresenterManager getInstance() {
        if (manager == null) {
            synchronized (PresenterManager.class) {
                if (manager == null) {
                    manager = new PresenterManager();
                }
            }
        }
        return manager;
    }

    public BaseListPresenter getListPresenter(Class clz) {
        return listPool.getPresenter(clz);
    }


    public BasePresenter getPresenter(Class clz) {
        return pool.getPresenter(clz);
    }


    /**
     * Most-recently-used list: index 0 holds the latest presenter used, and the last index is
     * evicted first.
     */
    private class PresenterPool<T> {
        private final static int MAX_COUNT = 10;
        private List<T> presenters = new ArrayList<>();

        public synchronized T getPresenter(Class tClass) {
            for (T presenter : presenters) {
                // Matches by class name; a hit is moved to the front.
                if (presenter.getClass().getName().equals(tClass.getName())) {
                    presenters.remove(presenter);
                    presenters.add(0, presenter);
                    return presenter;
                }
            }

            T created = null;
            try {
                // Needs a public no-arg constructor; on any reflection failure below, created stays null,
                // is not passed to put, and null is returned.
                created = (T) Class.forName(tClass.getName()).newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            if (created != null) {
                put(created);
            }
            return created;
        }

        /**
         * Only called from the synchronized getPresenter. With 10 cached, an eleventh drops the
         * one at index 9 before inserting at the front.
         */
        public void put(T t) {
            if (presenters.size() >= MAX_COUNT) {
                presenters.remove(presenters.size() - 1);
            }
            presenters.add(0, t);
        }
    }
}
