/*
 * Adds nothing to BaseView, so implementers need only BaseView's members.
 */
package app.callback;

import base.BaseView;

public interface EmptyStateView extends BaseView {
}
