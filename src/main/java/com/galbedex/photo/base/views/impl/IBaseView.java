package com.galbedex.photo.base.views.impl;

/**
 * The view side of a presenter (see BasePresenter). It declares nothing itself: each screen's
 * contract extends it with the callbacks its presenter calls.
 */
public interface IBaseView {
}
