package com.xiang.yun.common.base.log;

/** A log setting the ad source config carries. */
public interface LogConfigE {
}
