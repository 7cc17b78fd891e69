package com.uu.sdk.entity;

/** Stand-in for the channel SDK's signed-in account. */
public class User {
    private final String userId;
    private final String token;

    public User(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }
}
