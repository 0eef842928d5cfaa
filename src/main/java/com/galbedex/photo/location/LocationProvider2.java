package com.galbedex.photo.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.galbedex.photo.base.SmApplication;
import com.galbedex.photo.lib.db.entity.SmLocationJson;
import com.galbedex.photo.lib.net.retrofit.ResponseData;

/**
 * The device's location from the platform LocationManager: the newest last known fix of the
 * enabled providers; no fix is requested and no network geocoder is asked. The city is what
 * callers want from a location (SmLocationJson), and only a geocoder could name it: this build
 * has none, so a lookup with a fix ends in onFailed just as one without a fix (or without the
 * location permission) does, each with its own reason. Every result also goes to locationLd.
 */
public class LocationProvider2 implements LocationProvider {
    /** The last lookup's result: its data, or its error. */
    public static final MutableLiveData<ResponseData<SmLocationJson>> locationLd = new MutableLiveData<>();

    private static volatile LocationProvider2 instance;
    private final Context context;

    private LocationProvider2(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Null before SmApplication.init has given the app context.
     */
    @Nullable
    public static LocationProvider2 getInstance() {
        if (instance == null) {
            synchronized (LocationProvider2.class) {
                Context context = SmApplication.getBaseContext();
                if (instance == null && context != null) {
                    instance = new LocationProvider2(context);
                }
            }
        }
        return instance;
    }

    /**
     * Looks up at once, on the calling thread; start() looks up again, stop() keeps the listener
     * from hearing any later result.
     */
    @Override
    public LocationController findMyLocation(LocationListener listener) {
        Lookup lookup = new Lookup(listener);
        lookup.start();
        return lookup;
    }

    /** The newest last known fix of the enabled providers, or null. */
    @Nullable
    Location lastKnownLocation() throws SecurityException {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }

    private class Lookup implements LocationController {
        private LocationListener listener;

        Lookup(LocationListener listener) {
            this.listener = listener;
        }

        @Override
        public void start() {
            Location location;
            try {
                location = lastKnownLocation();
            } catch (SecurityException e) {
                failed(new IllegalStateException("No permission to read the location", e));
                return;
            }
            if (location == null) {
                failed(new IllegalStateException("No location known yet"));
            } else {
                failed(new IllegalStateException("No geocoder names the city at "
                        + location.getLatitude() + "," + location.getLongitude()));
            }
        }

        @Override
        public void stop() {
            listener = null;
        }

        private void failed(Throwable error) {
            ResponseData<SmLocationJson> data = new ResponseData<>();
            data.setError(error);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                locationLd.setValue(data);
            } else {
                locationLd.postValue(data);
            }
            if (listener != null) {
                listener.onFailed(error);
            }
        }
    }
}
