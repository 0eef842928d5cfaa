/*
 * Holds a cache and a downloaded file path; running it starts an OpenDbTask for that file.
 */
package com.galbedex.photo.cache;

class OpenDbRunnable implements Runnable {

    final CalendarCache cache;
    final String path;

    OpenDbRunnable(CalendarCache cache,String path){

        this.cache = cache;
        this.path = path;
    }

    @Override
    public void run() {
        new OpenDbTask(this).execute();
    }
}
