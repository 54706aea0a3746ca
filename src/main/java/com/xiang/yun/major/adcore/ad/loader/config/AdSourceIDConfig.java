package com.xiang.yun.major.adcore.ad.loader.config;

/** Ids that replace an ad source's configured app id, key and secret. */
public class AdSourceIDConfig {
    public String appId;
    public String appKey;
    public String appSecret;
}
