/*
 * Stand-in for SmartRefreshLayout 1.1's RefreshLayout interface
 * (com.scwang.smartrefresh.layout.api.RefreshLayout): what the listeners receive.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
