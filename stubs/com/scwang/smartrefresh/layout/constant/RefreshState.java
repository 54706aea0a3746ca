// Stand-in for smartrefresh 1.x's com.scwang.smartrefresh.layout.constant.RefreshState (not served): the type only.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
}
