package app.callback;

import base.BaseView;

/**
 * 空的性状
 */

public interface EmptyBaseView extends BaseView {
}
