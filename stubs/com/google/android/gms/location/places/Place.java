/*
 * Stand-in for Place of the Google Places API (com.google.android.gms.location.places), which is
 * not served: a place with a name and a position.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

public interface Place {

    LatLng getLatLng();

    CharSequence getName();
}
