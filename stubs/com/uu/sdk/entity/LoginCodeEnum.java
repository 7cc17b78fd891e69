package com.uu.sdk.entity;

/** Stand-in for the channel SDK's login result codes. */
public enum LoginCodeEnum {
    LOGIN_SUCCESS(1001),
    SWITCH_ACCOUNT_SUCCESS(1002),
    LOGIN_FAILED(1003);

    private final int code;

    LoginCodeEnum(int code) {
        this.code = code;
    }

    public String getName() {
        return name();
    }

    public int getCode() {
        return code;
    }
}
