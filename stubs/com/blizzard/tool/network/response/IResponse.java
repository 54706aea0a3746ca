// Stand-in for the blizzard tool SDK's network response callback (not served): the type only.
package com.blizzard.tool.network.response;

public interface IResponse<T> {
}
