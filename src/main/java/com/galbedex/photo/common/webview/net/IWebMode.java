/*
 * Declares an empty interface with no methods; WebModeImpl is its one shown implementation.
 */
package com.galbedex.photo.common.webview.net;

public interface IWebMode {
}
