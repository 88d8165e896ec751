/*
 * A base class for fragments that expose one scrolling view to ScrollableHelper through
 * getScrollableView.
 */
package com.talvifen.views.fragment;

import com.talvifen.core.BaseFragment;
import com.talvifen.customview.ScrollableHelper;

public abstract class ScrollAbleFragment extends BaseFragment implements ScrollableHelper.ScrollableContainer {
}
