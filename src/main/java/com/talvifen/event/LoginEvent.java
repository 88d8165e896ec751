package com.talvifen.event;

/**
 * login and logout
 */

public class LoginEvent {
    public String title;
}
