/*
 * Deferred call: run passes the preset event time and source info to logAppSessionResumeEvent on
 * the preset logger.
 */
package com.facebook.appevents;

final class AppSessionResumeRunnable implements Runnable{

    String sourceApplicationInfo;
    long eventTime;
    AppEventsLogger logger;

    @Override
    public void run() {
        this.logger.logAppSessionResumeEvent(this.eventTime,this.sourceApplicationInfo);
    }
}
