/*
 * Provides an empty implementation of IWebMode that adds no fields or behavior.
 */
package com.galbedex.photo.common.webview.net;

public class WebModeImpl implements IWebMode {

}
