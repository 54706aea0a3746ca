package com.xiang.yun.common.base.common.account;

/** The account's coin record; its class is the lock the user session keeps the user info under. */
public class CoinBean {
}
