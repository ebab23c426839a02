// Stand-in for Play services maps' MapView (com.google.android.gms.maps): a plain frame that draws a solid
// background for its map type and hands out its GoogleMap through onMapReady (posted). The lifecycle calls the
// code forwards have nothing to start or stop here.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap(this);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        showMapType(GoogleMap.MAP_TYPE_NORMAL);
        setOnClickListener(v -> map.click());
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    void showMapType(int type) {
        setBackgroundColor(type == GoogleMap.MAP_TYPE_NORMAL ? Color.rgb(232, 229, 216) : Color.rgb(46, 74, 50));
    }

    public void onCreate(Bundle savedInstanceState) {}

    public void onStart() {}

    public void onResume() {}

    public void onPause() {}

    public void onStop() {}

    public void onDestroy() {}

    public void onLowMemory() {}

    public void onSaveInstanceState(Bundle outState) {}
}
