package com.galbedex.photo.cache;

class OpenDbRunnable implements Runnable {

    final CalendarCache outer;
    final String path;

    OpenDbRunnable(CalendarCache outer,String path){

        this.outer = outer;
        this.path = path;
    }

    @Override
    public void run() {
        new OpenDbTask(this).execute();
    }
}
