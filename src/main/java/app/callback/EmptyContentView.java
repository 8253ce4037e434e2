package app.callback;

import base.BaseView;

/**
 * 空内容
 */

public interface EmptyContentView extends BaseView {
}
