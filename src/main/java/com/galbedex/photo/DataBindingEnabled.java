/*
 * Empty class whose only content is the data binding BindingBuildInfo marker annotation.
 */
package com.galbedex.photo;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingEnabled {
}
