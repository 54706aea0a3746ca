package com.xiang.yun.common.base.common.ad;

/** The caller's request for an ad, handed to every loader of the chain. */
public class XYAdRequest {
}
