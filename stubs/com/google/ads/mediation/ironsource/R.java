// Stands in for the resource class of Google's ironSource mediation adapter: in the merged app its
// ids are the app's own (the player-control ids below).
package com.google.ads.mediation.ironsource;

public final class R {
    private R() {}

    public static final class id {
        private id() {}
        public static final int exo_duration = com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.id.exo_duration;
        public static final int exo_position = com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.id.exo_position;
        public static final int exo_progress_placeholder = com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.id.exo_progress_placeholder;
        public static final int exo_next = com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.id.exo_next;
        public static final int exo_play = com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.id.exo_play;
        public static final int exo_prev = com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.id.exo_prev;
    }
}
