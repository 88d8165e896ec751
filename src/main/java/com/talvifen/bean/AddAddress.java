package com.talvifen.bean;

/**
 * Answer of /address/addAddress. The screens only learn that the call came back; the new address
 * itself is fetched again through findAddressUid.
 */
public class AddAddress {

    public int code;
    public String msg;
}
