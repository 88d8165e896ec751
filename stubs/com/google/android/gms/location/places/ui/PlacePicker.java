/*
 * Stand-in for PlacePicker of the Google Places API (com.google.android.gms.location.places.ui),
 * which is not served. The picker is a screen of Google Play services: IntentBuilder.build
 * reports GooglePlayServicesNotAvailableException when that package is not on the device, and
 * getPlace returns no place, since no picker here puts one into a result.
 */
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;

public class PlacePicker {

    /** Action of the picker screen in Google Play services. */
    public static final String ACTION_PICK_PLACE = "com.google.android.gms.location.places.ui.PICK_PLACE";

    public static Place getPlace(Intent data, Context context) {
        return null;
    }

    public static class IntentBuilder {

        public IntentBuilder() {
        }

        public Intent build(Activity activity)
                throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            try {
                activity.getPackageManager().getPackageInfo(GoogleApiAvailability.GOOGLE_PLAY_SERVICES_PACKAGE, 0);
            } catch (PackageManager.NameNotFoundException e) {
                throw new GooglePlayServicesNotAvailableException(ConnectionResult.SERVICE_MISSING);
            }
            return new Intent(ACTION_PICK_PLACE).setPackage(GoogleApiAvailability.GOOGLE_PLAY_SERVICES_PACKAGE);
        }
    }
}
