/*
 * Mutable holder for the account server's user info: a type, a platform and a union id, each with
 * its own getter and setter.
 */
package com.xiang.yun.common.base.common.account;

/** The signed-in user's info as the account server answers it. */
public class UserInfoBean {
    /**
     * The int fields read 0 until they are set, and unionId reads null.
     */
    private int type;
    private int platform;
    private String unionId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}
