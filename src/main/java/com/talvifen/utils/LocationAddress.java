/*
 * Reverse-geocodes a latitude and longitude with Android's Geocoder and reports the outcome to a
 * Handler as a Message whose what is 1 and whose Bundle holds the text under "address".
 * getAddressFromLocation does the lookup on a new thread and removes a leading run of digits from
 * the first address line. getAddress does it on the caller's thread and builds multi-line text
 * from several address parts. Both send from a finally block, so the handler also hears back after
 * an IOException or an empty result, with a null "address".
 */
package com.talvifen.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LocationAddress {

    /**
     * Returns as soon as the thread starts, and the lookup and send happen later on that thread.
     * The Handler then delivers the Message on its own Looper's thread.
     */
    public static void getAddressFromLocation(final double latitude, final double longitude, final Context context, final Handler handler) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                Geocoder geocoder = new Geocoder(context, Locale.getDefault());

                String result = null;
                try {
                    // Asks for at most one match, and only index 0 is read.
                    List<Address> addressList = geocoder.getFromLocation(
                            latitude, longitude, 1);
                    if (addressList != null&&addressList.size()>0) {
                        Address address = addressList.get(0);
                        Log.i("Address","Thorough="+address.getThoroughfare()+"---FeatureName="+address.getFeatureName()
                                +"---AdminArea="+address.getAdminArea()+"---SubLocality="+address.getSubLocality()
                                +"---SubAdminArea="+address.getSubAdminArea()+"---Premises="+address.getPremises()
                                +"---Locality="+address.getLocality()+"---mPostalCode="+address.getPostalCode()
                                +"---mCountryCode="+address.getCountryCode()+"-------AddressLine"+address.getAddressLine(0));
                        String AddeRessStr = address.getAddressLine(0);
                            // Matches only when the line starts with at least one digit. For "12
                            // Main St" the whole line is logged and replaceFirst strips just "12",
                            // leaving " Main St" with its leading space. "Main St" fails the match
                            // and is returned unchanged.
                            Pattern pattern = Pattern.compile("^(\\d+?)(.*)");
                            // A null line is matched as "", which has no leading digit, so the
                            // else branch copies the null into result.
                            Matcher matchers = pattern.matcher(AddeRessStr != null ? AddeRessStr : "");
                            if(matchers.matches()) { //判断是否是数字开头
                                Log.i("DWQ", "Number::::"+ matchers.group());
                                result = AddeRessStr.replaceFirst("^\\d+", "");
                            }else {
                                result = AddeRessStr;
                            }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Both branches set what to 1, so a receiver can tell failure only by a null
                    // "address" string.
                    Message message = Message.obtain();
                    message.setTarget(handler);
                    if (result != null) {
                        message.what = 1;
                        Bundle bundle = new Bundle();
                        bundle.putString("address", result);
                        message.setData(bundle);
                    } else {
                        message.what = 1;
                        Bundle bundle = new Bundle();
                        bundle.putString("address", null);
                        message.setData(bundle);
                    }
                    message.sendToTarget();
                }
            }
        };

        thread.start();

    }
    /**
     * Runs synchronously and blocks the caller until the Geocoder answers, then reports the same
     * way.
     */
    public static void getAddress(final double latitude, final double longitude, final Context context, final Handler handler) {

                Geocoder geocoder = new Geocoder(context, Locale.getDefault());

                String result = null;
                try {
                    List<Address> addressList = geocoder.getFromLocation(
                            latitude, longitude, 1);
                    if (addressList != null&&addressList.size()>0) {
                        Address address = addressList.get(0);
                        StringBuilder sb = new StringBuilder();
                        // StringBuilder appends a null part as the text "null". Country "X", lines
                        // "A" and "B", locality "L" and postal code "P" give "X\nA B \nL\nP\n".
                        sb.append(address.getCountryName()).append("\n");
                        // The bound is inclusive, so the line at getMaxAddressLineIndex() is
                        // included.
                        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                            sb.append(address.getAddressLine(i)).append(" ");
                        }
                        sb.append("\n").append(address.getLocality()).append("\n");
                        sb.append(address.getPostalCode()).append("\n");
                        result = sb.toString();

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // The two branches are identical and both put result, null or not.
                    Message message = Message.obtain();
                    message.setTarget(handler);
                    if (result != null) {
                        message.what = 1;
                        Bundle bundle = new Bundle();
                        bundle.putString("address", result);
                        message.setData(bundle);
                    } else {
                        message.what = 1;
                        Bundle bundle = new Bundle();
                        bundle.putString("address", result);
                        message.setData(bundle);
                    }
                    message.sendToTarget();
                }
            }


}
